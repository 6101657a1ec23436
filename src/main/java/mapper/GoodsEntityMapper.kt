package mapper

import goods.GoodsEntity
import goodsitem.SaleGoodsItem

/** Goods as the goods cards show them. */
object GoodsEntityMapper {
    fun GoodsEntity.toGoods(): SaleGoodsItem = SaleGoodsItem.from(this)
}
