/*
 * Wraps one email address, written by Gson under the key email.
 */
package login

import com.google.gson.annotations.SerializedName

data class PasswordResetEmailRequest(
    @SerializedName("email") val email: String
)
