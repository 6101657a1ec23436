/*
 * Reads nullable profile and background image addresses from a JSON reply.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProfilePhotos(
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("background_image_url") val backgroundImageUrl: String?
)
