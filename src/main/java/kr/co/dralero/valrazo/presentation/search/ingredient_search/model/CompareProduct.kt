package kr.co.dralero.valrazo.presentation.search.ingredient_search.model

/** A product put in the ingredient search's comparison: app.model.CompareProduct. */
typealias CompareProduct = app.model.CompareProduct

/** A product of the ingredient search's results, as its paging hands it: app.model.CompareProduct. */
typealias SearchResultProduct = app.model.CompareProduct
