package domain

/**
 * Which field of an ingredient an autocomplete query is matched against: its name or its alias.
 */
enum class SearchQueryParams {
    NAME,
    ALIAS,
}
