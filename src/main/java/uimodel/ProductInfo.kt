package uimodel

import entity.DetailEntity
import productmodel.FoodType

/** The product the detail page shows: ids, name, brand, image and its outside shopping link. */
data class ProductInfo(
    val id: Int,
    val encryptedId: String?,
    val name: String,
    val brandId: Int,
    val brandName: String,
    val imageUrl: String?,
    val shoppingLink: String?,
    val type: ProductType = ProductType.UNKNOWN,
    val foodType: FoodType? = null,
) {
    companion object {
        fun of(product: DetailEntity.ProductEntity): ProductInfo = ProductInfo(
            id = product.id,
            encryptedId = product.encryptedId,
            name = product.name,
            brandId = product.brand.id,
            brandName = product.brand.name,
            imageUrl = product.imageUrl,
            shoppingLink = product.shoppingLink,
            type = ProductType.of(product.type),
            foodType = FoodType.of(product.foodType),
        )
    }
}
