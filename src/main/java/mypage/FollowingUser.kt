/*
 * Reads user_id as an Int, unlike UserInfo's String, plus a nullable nickname and image address.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class FollowingUser(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?
)
