/*
 * What sign-up returns: the new user's id and the token.
 */
package signup

import com.google.gson.annotations.SerializedName

data class SignUpResult(
    @SerializedName("user_id") val userId: String,
    @SerializedName("token") val token: String
)
