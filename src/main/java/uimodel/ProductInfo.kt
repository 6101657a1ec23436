package uimodel

import entity.DetailEntity
import productmodel.FoodType

/** The product the detail page shows: ids, name, brand, image and its outside shopping link. */
data class ProductInfo(
    val id: Int,
    val encryptedId: String,
    val name: String,
    val brandId: Int,
    val brandName: String,
    val imageUrl: String?,
    val shoppingLink: String?,
    val type: ProductType = ProductType.UNKNOWN,
    val foodType: FoodType? = null,
    val brandEnglishName: String? = null,
    val productCode: String = "",
    val category: Category? = null,
) {
    /** The brand as the page opens and logs it. */
    val brand: catalog.Brand
        get() = catalog.Brand(brandId, brandName, brandEnglishName, null, null, null)

    /** The categories the product is filed under (its own category). */
    val categories: List<Category>
        get() = listOfNotNull(category)

    data class Category(val id: Int, val name: String)

    companion object {
        fun of(product: DetailEntity.ProductEntity): ProductInfo = ProductInfo(
            id = product.id,
            encryptedId = product.encryptedId.orEmpty(),
            name = product.name,
            brandId = product.brand.id,
            brandName = product.brand.name,
            imageUrl = product.imageUrl,
            shoppingLink = product.shoppingLink,
            type = ProductType.of(product.type),
            foodType = FoodType.of(product.foodType),
            brandEnglishName = product.brand.englishName,
            productCode = product.productCode.orEmpty(),
            category = product.category?.let { Category(it.id, it.name) },
        )
    }
}
