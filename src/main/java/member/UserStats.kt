package member

import com.google.gson.annotations.SerializedName

data class UserStats(
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("follower_count") val followerCount: Int?,
    @SerializedName("following_count") val followingCount: Int?,
    @SerializedName("coupon_count") val couponCount: Int = 0,
    @SerializedName("wish_list_count") val wishListCount: Int = 0,
    @SerializedName("community_count") val communityCount: Int = 0,
    @SerializedName("event_apply_count") val eventApplyCount: Int = 0,
    /** Set on the app's side (UserRepository.markStatsUpdate): the counts changed since the user last saw them. */
    @Transient val isNewlyUpdated: Boolean = false
)
