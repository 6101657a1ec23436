package adplacement

import banneradposition.BannerAdPosition

/** A screen's ad slot: [position] is the banner ad the slot asks the ad server for. */
enum class AdPlacement(val position: BannerAdPosition) {
    MY_PAGE(BannerAdPosition.MY_PAGE),
    SEARCH_RESULT(BannerAdPosition.SEARCH_RESULT),
}
