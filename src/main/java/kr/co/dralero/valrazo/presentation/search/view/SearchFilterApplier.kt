/*
 * Applies a filter map in the view model, paired with the search term the fragment holds at call
 * time.
 */
package kr.co.dralero.valrazo.presentation.search.view

internal class SearchFilterApplier(
    private val fragment: TextSearchResultProductFragment
) : (Map<*, *>) -> Unit {
    override fun invoke(p1: Map<*, *>) {
        val searchTerm = fragment.getSearchTerm()
        fragment.viewModel.applyFilter(searchTerm, p1)
    }
}
