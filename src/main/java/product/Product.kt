package product

import catalog.Brand

/** A product as the screens show it: its ids, name, brand and image. */
data class Product(
    val id: Int,
    val encryptedProductId: String?,
    val name: String?,
    val brand: Brand,
    val imageUrl: String?,
) {
    companion object {
        /** A product the server sends without a brand gets an empty one. */
        fun fromProductDetail(detail: ProductDetail): Product = Product(
            id = detail.id,
            encryptedProductId = detail.encryptedProductId,
            name = detail.name,
            brand = detail.brand ?: Brand(0, "", null, null, null, null),
            imageUrl = detail.imageUrl,
        )
    }
}
