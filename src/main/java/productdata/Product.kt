package productdata

/**
 * A product of the text search's PRODUCT tab, from its product card: its ids (the encrypted one
 * opens its detail and is handed back when picking a product), name, brand, image, rating and
 * review count.
 */
data class Product(
    val productId: Int?,
    val encryptedProductId: String,
    val name: String,
    val brandName: String,
    val imageUrl: String?,
    val rating: Float,
    val reviewCount: Int,
)
