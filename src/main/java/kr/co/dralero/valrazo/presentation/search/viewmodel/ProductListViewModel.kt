package kr.co.dralero.valrazo.presentation.search.viewmodel

/** The product list of a text search, under the name the ALL tab gives it. */
typealias ProductListViewModel = SearchViewModel
