/*
 * Reads user_id, token and a nullable is_new_user flag from a JSON reply.
 */
package login

import com.google.gson.annotations.SerializedName

data class SignInResult(
    @SerializedName("user_id") val userId: String,
    @SerializedName("token") val token: String,
    @SerializedName("is_new_user") val isNewUser: Boolean?
)
