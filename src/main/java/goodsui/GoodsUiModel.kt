package goodsui

import goodsitem.SaleGoodsItem

/** A goods card with the points buying it is expected to earn. */
data class GoodsUiModel(
    val goods: SaleGoodsItem,
    val points: Int,
)
