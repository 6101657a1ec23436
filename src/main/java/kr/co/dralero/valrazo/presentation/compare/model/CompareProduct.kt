package kr.co.dralero.valrazo.presentation.compare.model

import uimodel.ProductType

/** A product in the compare basket as the screens show it. */
data class CompareProduct(
    val productId: Int,
    val subProductId: Int,
    val name: String,
    val type: ProductType,
)
