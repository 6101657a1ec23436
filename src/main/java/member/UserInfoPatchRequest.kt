package member

import com.google.gson.annotations.SerializedName

data class UserInfoPatchRequest(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("birth_year") val birthYear: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("skin_troubles") val skinTroubles: List<String>?,
    @SerializedName("has_baby") val hasBaby: Boolean? = null,
    /** The codes of the profile options the user ticked (null: left as they were). */
    @SerializedName("tags") val tags: List<String>? = null
)
