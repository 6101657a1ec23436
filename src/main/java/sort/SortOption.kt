package sort

import goods.GoodsValueItem

/**
 * The sort choices of the shopping goods list: the name the sort bar and sheet show, the value an
 * "orderType" extra names it by, the sort keys sent to the server and the sheet's tooltip.
 */
enum class SortOption(
    val displayName: String,
    val extraValue: String,
    val orders: List<GoodsValueItem>,
    val tooptip: String? = null,
) {
    RECOMMEND(
        "추천순",
        "recommend",
        listOf(GoodsValueItem.GOODS_TYPE, GoodsValueItem.SALE_GOODS_INDEX_DESC),
        "판매 상품 유형과 최신 등록 순서를 함께 반영한 순서입니다."
    ),
    HIGH("평점 높은순", "high", listOf(GoodsValueItem.AVG_RATING_DESC, GoodsValueItem.SALE_GOODS_INDEX_DESC)),
    DISCOUNT("할인율순", "discount", listOf(GoodsValueItem.DISCOUNT_RATE_DESC, GoodsValueItem.SALE_GOODS_INDEX_DESC)),
    CHEAP("낮은 가격순", "cheap", listOf(GoodsValueItem.PRICE_ASC, GoodsValueItem.SALE_GOODS_INDEX_DESC)),
}
