package goodslist

import goods.GoodsEntity

/** A goods card of a ranked goods row: the goods and its place in the row (from 1). */
data class GoodsUiModel(
    val item: GoodsEntity,
    val rank: Int,
)
