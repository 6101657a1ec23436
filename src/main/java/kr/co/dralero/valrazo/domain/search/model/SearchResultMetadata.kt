package kr.co.dralero.valrazo.domain.search.model

/** The meta of a page of product results (the search's `meta`). */
typealias SearchResultMetadata = domain.SearchMeta
