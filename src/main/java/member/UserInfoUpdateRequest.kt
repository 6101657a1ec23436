package member

import com.google.gson.annotations.SerializedName

/**
 * Unlike UserInfoPatchRequest, every field here is non-null, so each profile value must be
 * supplied when building it.
 */
data class UserInfoUpdateRequest(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("birth_year") val birthYear: Int,
    @SerializedName("gender") val gender: String,
    @SerializedName("skin_type") val skinType: String,
    @SerializedName("skin_troubles") val skinTroubles: List<String>
)
