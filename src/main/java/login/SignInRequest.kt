/*
 * Carries email, password and a nullable login_type as one JSON body.
 */
package login

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("login_type") val loginType: String?
)
