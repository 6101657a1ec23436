package member

import com.google.gson.annotations.SerializedName

data class UserStats(
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("follower_count") val followerCount: Int?,
    @SerializedName("following_count") val followingCount: Int?,
    /** Set on the app's side (UserRepository.markStatsUpdate): the counts changed since the user last saw them. */
    @Transient val isNewlyUpdated: Boolean = false
)
