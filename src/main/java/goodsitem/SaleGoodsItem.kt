package goodsitem

import goods.GoodsEntity
import stamp.Stamp

/**
 * A goods card of the shopping goods list: what the card shows of a [GoodsEntity].
 */
data class SaleGoodsItem(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String,
    val discountRate: Int,
    val discountPrice: Int,
    val originalPrice: Int,
    val isSoldOut: Boolean,
    val badges: List<String>,
    val stamp: Stamp?,
    val reviewCount: Int,
    val avgRating: Float,
) {
    /** Whether the card shows a discount (a rate above zero and a price below the original). */
    val isDiscounted: Boolean get() = discountRate > 0 && discountPrice < originalPrice

    /** The card's badges as the goods logs name them (creative_name), each badge's text as its value. */
    val value: List<Badge> get() = badges.map { Badge(it) }

    /** A badge of the card by its text. */
    data class Badge(val value: String)

    companion object {
        /** The card of [entity], under the name the special-price goods use. */
        fun newFormInstance(entity: GoodsEntity): SaleGoodsItem = from(entity)

        /** The card of [entity]; its primary badges come before the secondary ones. */
        fun from(entity: GoodsEntity): SaleGoodsItem = SaleGoodsItem(
            id = entity.id,
            name = entity.name,
            imageUrl = entity.imageUrl,
            brandName = entity.brandName,
            discountRate = entity.discountRate,
            discountPrice = entity.discountPrice,
            originalPrice = entity.originalPrice,
            isSoldOut = entity.isSoldOut,
            badges = entity.primaryBadges + entity.secondaryBadges,
            stamp = entity.stamp,
            reviewCount = entity.reviewCount,
            avgRating = entity.avgRating,
        )
    }
}
