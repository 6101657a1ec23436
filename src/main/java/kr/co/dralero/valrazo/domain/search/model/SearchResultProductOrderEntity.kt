package kr.co.dralero.valrazo.domain.search.model

/** An order of the ingredient search's products (its value goes to the server): order.SearchOrder. */
typealias SearchResultProductOrderEntity = order.SearchOrder
