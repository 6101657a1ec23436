package goods

/**
 * One sort key of the sale goods list, as the server's sort parameter takes it ([value]). A list of
 * them is sent joined with commas, the first key deciding first.
 */
enum class GoodsValueItem(val value: String) {
    /** Goods of the sale type first. */
    GOODS_TYPE("goods_type"),
    /** The newest goods first. */
    SALE_GOODS_INDEX_DESC("sale_goods_index_desc"),
    /** The best rated goods first. */
    AVG_RATING_DESC("avg_rating_desc"),
    /** The largest discount first. */
    DISCOUNT_RATE_DESC("discount_rate_desc"),
    /** The cheapest goods first. */
    PRICE_ASC("price_asc"),
}
