package goodsdto

import goods.GoodsEntity
import sales.SaleGoodsType
import shop.SaleGoods
import stamp.Stamp

/**
 * A goods of a sale_goods reply as the goods lists of the detail page show it: the price it sells at
 * is the discount price; a price left out counts as 0 and an original price left out as the sale price.
 */
fun SaleGoods.toGoodsEntity(): GoodsEntity {
    val salePrice = price ?: 0
    return GoodsEntity(
        index = goodsId,
        name = name.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        discountRate = discountRate ?: 0,
        discountPrice = salePrice,
        originalPrice = originalPrice ?: salePrice,
        brandName = brandName.orEmpty(),
        isSoldOut = isSoldOut ?: false,
        primaryBadges = primaryBadges.orEmpty(),
        secondaryBadges = secondaryBadges.orEmpty(),
        stamp = stamp?.let { Stamp(it.id, it.name, it.imageUrl) },
        reviewCount = reviewCount ?: 0,
        avgRating = avgRating ?: 0f,
        type = SaleGoodsType.NORMAL,
    )
}
