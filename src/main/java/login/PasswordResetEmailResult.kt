/*
 * Reads a nullable email and an is_sent flag from a JSON reply.
 */
package login

import com.google.gson.annotations.SerializedName

data class PasswordResetEmailResult(
    @SerializedName("email") val email: String?,
    @SerializedName("is_sent") val isSent: Boolean
)
