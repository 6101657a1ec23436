/*
 * Reads a point amount and a nullable message from a JSON reply.
 */
package member

import com.google.gson.annotations.SerializedName

data class SavePointResult(
    @SerializedName("point") val point: Int,
    @SerializedName("message") val message: String?
)
