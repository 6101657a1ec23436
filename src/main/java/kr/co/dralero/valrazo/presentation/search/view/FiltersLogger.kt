/*
 * Handles a new filter selection. It merges the chosen filters with the unique-chip filters
 * already selected and asks the view model to apply them for the current search term. It then logs
 * a filter-and-sort event with the same merged list and the current order.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ReviewState
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import kotlin.jvm.internal.Lambda
import review.ReviewFilterOption

// Applies the filters and logs the filter change.
internal class FiltersLogger(private val uiData: ReviewState.Success, private val viewModel: TextSearchResultReviewViewModel, private val fragment: TextSearchResultReviewFragment) : Lambda<Unit>(1), (List<ReviewFilterOption.Item>) -> Unit {
    override operator fun invoke(filters: List<ReviewFilterOption.Item>) {
        // Unique-chip filters come from the current state, not from the argument, so they are kept
        // whatever list is passed; an item found in both lists appears twice.
        val uniqueFilters = uiData.selectedFilters.filter { it.kind == ReviewFilterOption.Item.Kind.UNIQUE_CHIP }
        viewModel.applyFilters(TextSearchResultReviewFragment.getSearchTerm(fragment), uniqueFilters + filters)
        EventLogger.log(
            fragment.requireContext(),
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "review_filter_option",
                "search_contents_option" to "review",
                "search_term" to TextSearchResultReviewFragment.getSearchTerm(fragment),
                "sort_option" to uiData.currentOrder.logValue(),
                "filter_option" to TextSearchResultReviewFragment.buildFilterOption(fragment, uniqueFilters + filters),
            )
        )
    }
}
