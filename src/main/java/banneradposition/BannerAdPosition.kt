package banneradposition

/** Where a display banner ad is placed; placementId is what the ad server is asked for. */
enum class BannerAdPosition(val placementId: Int) {
    PRODUCT_DETAIL_TOP(1),
    MY_PAGE(2),
    SEARCH_INIT(3),
    SEARCH_RESULT(4),
}
