/*
 * A user's profile with their review count and whether the viewer follows them; every field except
 * the id may be null.
 */
package social

import com.google.gson.annotations.SerializedName

data class UserProfileV1(
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("review_count") val reviewCount: Int?,
    @SerializedName("is_following") val isFollowing: Boolean?
)
