/*
 * Takes the whole award list from the activity-scoped AwardListViewModel and keeps only the legacy
 * awards of the argument year. A tapped award opens AwardProductListActivity with its id and name.
 * Instances must come from newInstance, because onCreateView requires the year argument.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardListViewModel

/**
 * The legacy awards of one year (argument year), from every award ([AwardListViewModel]); an award
 * opens its products ([AwardProductListActivity]). Injected by the component through
 * [AwardFragmentInjector].
 */
class AwardFragment : Fragment(), GeneratedComponentManagerHolder {

    private val viewModel: AwardListViewModel by activityViewModels()

    private val componentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as AwardFragmentInjector).injectAwardFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when there are no arguments; when the bundle lacks the key,
        // getInt gives 0.
        val year = requireArguments().getInt(ARG_YEAR)
        val adapter = AwardAdapter { awardId ->
            val award = viewModel.awardListLive.value.orEmpty().first { it.id == awardId }
            startActivity(AwardProductListActivity.createIntent(requireContext(), award.id, award.name))
        }
        // With awards (2021, legacy), (2022, legacy) and (2021, not legacy) and a year of 2021,
        // only the first is shown.
        viewModel.awardListLive.observe(viewLifecycleOwner) { awards -> adapter.submitList(awards.filter { it.year == year && it.isLegacy }) }
        // A list already loaded by the shared view model is reused rather than fetched again.
        if (viewModel.awardListLive.value == null) viewModel.loadAwardList()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.tv_title
                text = getString(R.string.award_before_2023_title, year)
            })
            addView(RecyclerView(context).apply {
                id = R.id.recycler_view
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            })
        }
    }

    companion object {
        private const val ARG_YEAR = "year"

        fun newInstance(year: Int): AwardFragment = AwardFragment().apply { arguments = bundleOf(ARG_YEAR to year) }
    }
}
