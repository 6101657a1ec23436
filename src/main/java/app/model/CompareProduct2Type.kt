package app.model

/** A product picked for the comparison from the ingredient search's results: CompareProduct. */
typealias CompareProduct2 = CompareProduct
