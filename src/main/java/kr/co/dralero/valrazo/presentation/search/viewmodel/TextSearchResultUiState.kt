package kr.co.dralero.valrazo.presentation.search.viewmodel

/** What the text search's ALL tab shows. */
sealed interface TextSearchResultUiState {
    /** A search is under way. */
    data object Loading : TextSearchResultUiState

    /** The search came back without a body. */
    data object Empty : TextSearchResultUiState

    /** The search failed. */
    data object Error : TextSearchResultUiState

    /**
     * The sections found, in order, with the totals the products' and reviews' "show all" buttons
     * name, and whether the user may open a review (else they are asked to write one first).
     */
    data class Success(
        val contents: List<SearchContent>,
        val productTotalCount: Int,
        val reviewTotalCount: Int,
        val isReviewActivated: Boolean,
    ) : TextSearchResultUiState
}
