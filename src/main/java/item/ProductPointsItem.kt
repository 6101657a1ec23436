package item

import kr.co.dralero.valrazo.domain.award.usecase.AwardProductEntity

/** A product row of a ranked list with the points buying it is expected to earn. */
data class ProductPointsItem(
    val productId: Int,
    val name: String,
    val brandName: String,
    val imageUrl: String?,
    val rank: Int?,
    val price: Int?,
    val points: Int,
)

/** The row of an award's product [product], earning [points]. */
fun createProductPointsItem(product: AwardProductEntity, points: Int): ProductPointsItem = ProductPointsItem(
    product.summary.id,
    product.summary.name,
    product.summary.brandName,
    product.summary.imageUrl,
    product.rank,
    product.price,
    points,
)
