package commerce

/** A place of the app that shows commerce (deal event and promotion) banners; value is the path asked for. */
enum class CommerceEventPath(val value: String) {
    SEARCH_ENTRANCE("search_entrance"),

    /** The product detail's goods-description tab (its shopping event banner). */
    PRODUCT_DETAIL_RECOMMEND("product_detail_recommend"),
}
