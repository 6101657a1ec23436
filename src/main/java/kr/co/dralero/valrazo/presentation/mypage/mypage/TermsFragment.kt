package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.productdetail.databinding.FragmentTermsBinding
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPx

/**
 * One tab of the terms screen (TermsActivity): the current text of the policy [kind] names, as
 * the server serves it, or a note when it could not be read.
 */
abstract class PolicyTextFragment(private val kind: String) : Fragment() {

    // The activity's view model, so both tabs share one and a text is read once.
    private val viewModel: TermsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentTermsBinding>(inflater, R.layout.fragment_terms, container, false)
        val padding = dpToPx(requireContext(), 20)
        val text = TextView(requireContext()).apply { setPadding(padding, padding, padding, padding) }
        (binding.root as ViewGroup).addView(
            ScrollView(requireContext()).apply { addView(text) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        viewModel.terms(kind).observe(viewLifecycleOwner) { result ->
            text.text = result.getOrNull()?.content ?: getString(R.string.terms_load_failed)
        }
        return binding.root
    }
}

/** The terms of use. */
class TermsFragment : PolicyTextFragment("terms")

/** How personal information is handled. */
class PrivacyFragment : PolicyTextFragment("privacy")
