package model

/**
 * A product attribute of a shopping category (sale_goods/categories/{id}/product-attributes).
 */
data class AttributeEntity(
    val id: Int,
    val name: String,
)
