/*
 * The JSON body of a sign-up, built by SignUpParams.toRequest. Gson writes each field under its
 * SerializedName. Birth year, gender and skin type may be null, and the last four fields default
 * to null.
 */
package signup

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("birth_year") val birthYear: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("login_type") val loginType: String? = null,
    @SerializedName("third_party_user_id") val thirdPartyUserId: String? = null,
    @SerializedName("encrypted_phone_number") val encryptedPhoneNumber: String? = null,
    @SerializedName("marketing_agreed") val isMarketingAgreed: Boolean? = null
)
