/*
 * Sends upload keys for the profile and background images, either of which may be null.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProfilePhotosRequest(
    @SerializedName("profile_image_upload_key") val profileImageUploadKey: String?,
    @SerializedName("background_image_upload_key") val backgroundImageUploadKey: String?
)
