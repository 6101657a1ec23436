package event

/**
 * What became of a text search on the result screen (TextSearchResultViewModel.searchResultEvent):
 * the screen hides the keyboard when a search failed.
 */
sealed class SearchResultEvent {
    /** The search's results arrived. */
    data class SearchSucceededEvent(val query: String) : SearchResultEvent()

    /** The search could not be made (a network or server error). */
    data class SearchFailedEvent(val query: String, val cause: Throwable) : SearchResultEvent()
}
