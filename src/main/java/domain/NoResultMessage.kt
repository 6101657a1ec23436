package domain

/** What the search shows when it finds nothing: a title and an HTML description. */
data class NoResultMessage(
    val title: String,
    val description: String
)
