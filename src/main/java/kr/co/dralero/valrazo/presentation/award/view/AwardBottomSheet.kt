/*
 * Shows every award in a plain list from the activity-scoped AwardListViewModel. A tap turns the
 * award id back into its list index, selects that award, and asks the activity-scoped
 * AwardViewModel to load the selected award's year. It then dismisses, so the home screen sees
 * both the selection and the load.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardListViewModel
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel

/** The award picker over the award home: every award; picking one shows its year's award home. */
class AwardBottomSheet : AwardBottomSheetFragmentBase() {

    private val awardListViewModel: AwardListViewModel by activityViewModels()
    private val awardViewModel: AwardViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = AwardAdapter { awardId ->
            awardListViewModel.selectAward(awardListViewModel.awardListLive.value.orEmpty().indexOfFirst { it.id == awardId })
            // The awardId, leafAwardId and categoryFullName arguments are null, so AwardViewModel
            // posts no OpenAwardDetail after this load.
            awardListViewModel.selectedAwardLive.value?.let { awardViewModel.loadAward(it.year, null, null, null) }
            dismiss()
        }
        // The observer is attached before the load, so the list that loadAwardList delivers
        // reaches the adapter; the load runs on every onCreateView.
        awardListViewModel.awardListLive.observe(viewLifecycleOwner) { adapter.submitList(it) }
        awardListViewModel.loadAwardList()
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
