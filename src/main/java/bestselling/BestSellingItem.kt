package bestselling

import entity.GoodsType
import hl.EntranceTrendingSearch
import stamp.Stamp

/**
 * A best-selling goods of the product search home: the trending keyword it sells under, the goods
 * with the points buying it is expected to earn, and isBap (a goods of the best-selling promotion,
 * logged as promotion_name "bap").
 */
data class BestSellingItem(
    val keyword: EntranceTrendingSearch.Keyword,
    val item: Item,
    val isBap: Boolean,
) {
    data class Item(val goods: Goods, val expectedPoints: Int)

    data class Goods(
        val id: Int,
        val name: String,
        val brandName: String,
        val imageUrl: String,
        val price: Int,
        val discountRate: Int,
        val type: GoodsType,
        val stamp: Stamp?,
    )
}

object BestSellingItemMapper {
    /** The keyword's goods with its expected points from pointsMap (by goods id; 0 when absent). */
    fun create(keyword: EntranceTrendingSearch.Keyword, isBap: Boolean, pointsMap: Map<Int, Int>): BestSellingItem {
        val goods = keyword.goods
        return BestSellingItem(
            keyword = keyword,
            item = BestSellingItem.Item(
                BestSellingItem.Goods(
                    id = goods.id,
                    name = goods.name,
                    brandName = goods.brandName.orEmpty(),
                    imageUrl = goods.imageUrl.orEmpty(),
                    price = goods.price,
                    discountRate = goods.discountRate,
                    type = goods.type ?: GoodsType.NORMAL,
                    stamp = goods.stamp,
                ),
                pointsMap[goods.id] ?: 0
            ),
            isBap = isBap,
        )
    }
}
