package member

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birth_year") val birthYear: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("skin_troubles") val skinTroubles: List<String>?,
    @SerializedName("profile_image_url") val profileImageUrl: String?
)
