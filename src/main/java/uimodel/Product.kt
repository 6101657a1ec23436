package uimodel

import entity.DetailEntity

/** One item (sub-product line) of the product shown on the detail page. */
data class Product(
    val id: Int,
    val name: String,
    val type: ProductType,
    val encryptedId: String? = null,
) {
    companion object {
        fun from(item: DetailEntity.ItemEntity): Product =
            Product(item.id, item.name, ProductType.of(item.type), item.encryptedId)
    }
}
