package kr.co.dralero.valrazo.presentation.search.viewmodel

/** What SearchViewModel3's combined search holds. */
sealed interface SearchUiState {
    data object Initial : SearchUiState

    data object Loading : SearchUiState

    data object Error : SearchUiState

    /** The sections found, whether reviews are closed to the user, and whether that was re-read since. */
    data class Success(
        val page: Int,
        val pageSize: Int,
        val totalCount: Int,
        val items: List<SearchContent>,
        val reviewBlocked: Boolean,
        val reviewChecked: Boolean,
    ) : SearchUiState
}
