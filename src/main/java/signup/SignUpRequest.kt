package signup

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("birth_year") val birthYear: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?
)
