package adlog

import analytics.AdLogInfo

/** An ad banner's log: the banner (purchase index), its segment, the search keyword and its place. */
data class AdBannerEvent(
    val adBannerId: Int,
    val segmentName: String,
    val searchKeyword: String,
    val position: Int,
) {
    /** As the ad event logger takes it; the user goes along as a dimension. */
    fun toAdLogInfo(userId: String?): AdLogInfo =
        AdLogInfo(
            adPurchaseIndex = adBannerId,
            name = segmentName,
            subName = searchKeyword,
            position = position,
            clientDimension = mapOf("user_id" to userId),
        )
}
