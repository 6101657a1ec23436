/*
 * Closes the filter bottom sheet once a selection is confirmed and pushes the chosen filters and
 * categories into the fragment's view model. It then zeroes the item count, calls mergeFilters and
 * reloads products with the fragment's current orderId.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

internal class FilterConfirmHandler(
    private val state: BottomSheetState,
    private val fragment: TextSearchResultProductFragment
) : (List<*>, List<*>) -> Unit {
    override fun invoke(selectedFilters: List<*>, selectedCategories: List<*>) {
        state.hide()

        fragment.viewModel.updateFilters(selectedFilters)
        // Categories are cleared when no filter is selected
        val emptySelectedCategories = if (selectedFilters.isEmpty()) {
            emptyList<String>()
        } else {
            selectedCategories
        }
        fragment.viewModel.updateCategories(emptySelectedCategories)

        fragment.totalItemCount = 0
        fragment.mergeFilters()
        fragment.fetchProducts(fragment.orderId)
    }
}
