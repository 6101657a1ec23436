/*
 * Sends a filter change to applyUniqueFilters for the current search term; unlike FiltersLogger,
 * it logs no event.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda
import kr.co.dralero.valrazo.presentation.search.viewmodel.ReviewState
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import review.ReviewFilterOption

// Keeps the selected unique-chip filters and adds the given ones.
internal class UniqueFiltersApplier(private val uiData: ReviewState.Success, private val viewModel: TextSearchResultReviewViewModel, private val fragment: TextSearchResultReviewFragment) : Lambda<Unit>(1), (List<ReviewFilterOption.Item>) -> Unit {
    override operator fun invoke(filters: List<ReviewFilterOption.Item>) {
        viewModel.applyUniqueFilters(
            TextSearchResultReviewFragment.getSearchTerm(fragment),
            uiData.selectedFilters.filter { it.kind == ReviewFilterOption.Item.Kind.UNIQUE_CHIP } + filters
        )
    }
}
