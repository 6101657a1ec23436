/*
 * Reads an is_available flag and a nullable message from a JSON reply.
 */
package login

import com.google.gson.annotations.SerializedName

data class NicknameCheckResult(
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("message") val message: String?
)
