package ph

/** Which field of an ingredient an autocomplete query is matched against: domain.SearchQueryParams. */
typealias SearchQueryParams = domain.SearchQueryParams
