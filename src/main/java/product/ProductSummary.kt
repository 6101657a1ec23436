package product

/**
 * One compared product as the compare screen shows it: [goodsIds] are the goods sold for it (one
 * opens its detail at once, several open a choice).
 */
data class ProductSummary(
    val id: Int,
    val productId: Int,
    val title: String,
    val brandName: String?,
    val imageUrl: String?,
    val rating: Float?,
    val reviewCount: Int?,
    val ingredientNames: List<String>,
    val rank: Int,
    val goodsIds: List<Int>,
)
