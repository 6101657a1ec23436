/*
 * Bottom sheet where the user edits goods search filters on a local copy and only commits them to
 * a shared view model on apply. When the view is created, the sheet fills its own search view
 * model with the shared filter list and shows each change through the adapter. Apply sends the
 * edited list to the shared model and closes the sheet. Reset only clears the local selections and
 * logs a click event. The search query comes in through the arguments that newInstance sets.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.productdetail.databinding.SearchFilterBinding
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel

class GoodsFilterBottomSheet : HiltSearchBottomSheetFragment() {
    /**
     * Scoped to this sheet, so filter edits stay local until apply.
     */
    private val searchViewModel by viewModels<ProductSearchViewModel>()

    // Shared with the fragment two levels up, which owns the applied filters
    private val filterViewModel by viewModels<FilterViewModel>({ requireParentFragment().requireParentFragment() })

    /**
     * Built lazily on first use in onViewCreated; each item change is routed to updateFilter.
     */
    private val adapter: FilterAdapter by lazy {
        FilterAdapter { searchViewModel.updateFilter(it) }
    }

    private lateinit var binding: SearchFilterBinding

    private fun trackResetClick() {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "goods_filter_reset_btn",
                "search_contents_option" to "goods",
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SimpleTextMaterialBottomSheetDialogTheme)

        // A missing argument falls back to an empty query.
        val searchQuery = arguments?.getString(ARGS_SEARCH_QUERY) ?: ""
        searchViewModel.setSearchQuery(searchQuery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SearchFilterBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = searchViewModel
            this.binding = binding
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFilter.adapter = adapter
        binding.btnReset.setOnClickListener {
            searchViewModel.clearSelections()
            trackResetClick()
        }
        binding.btnApply.setOnClickListener {
            // A null filter list is applied as an empty list.
            filterViewModel.applyFilters(searchViewModel.filters.value ?: listOf())
            dismiss()
        }

        searchViewModel.filters.observe(viewLifecycleOwner) { filters ->
            adapter.submitList(filters)
        }
        // Runs on every view creation and replaces the local list with the shared one.
        searchViewModel.setFilters(filterViewModel.filterList.value)
    }

    companion object {
        private const val ARGS_SEARCH_QUERY = "arg_search_query"

        /**
         * The query is stored in arguments so the fragment can read it again when it is recreated.
         */
        fun newInstance(searchQuery: String): GoodsFilterBottomSheet {
            return GoodsFilterBottomSheet().apply {
                arguments = bundleOf(ARGS_SEARCH_QUERY to searchQuery)
            }
        }
    }
}
