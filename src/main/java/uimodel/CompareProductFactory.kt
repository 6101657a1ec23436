package uimodel

import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct

/** The compare-basket entry for an item of the detail page and its first sub-product. */
fun createCompareProduct(product: Product, subProductId: Int, type: ProductType): CompareProduct =
    CompareProduct(product.id, subProductId, product.name, type)
