package member

import com.google.gson.annotations.SerializedName

/** The body of users/me/profile-image: the image the profile picture is set to. */
data class ProfileImageRequest(@SerializedName("profile_image_url") val profileImageUrl: String)
