package domain

/** The product card of a text search result row. */
data class RankingProductItem(
    val productId: Int,
    val encryptedProductId: String?,
    val name: String?,
    val brandName: String?,
    val imageUrl: String?,
    val rating: Float?,
    val reviewCount: Int?
)
