package response

/** A compared product as the products/compare endpoint answers it. */
typealias ProductResponse = compare.ProductCompareItem
