/*
 * A Gson-serialized body that pairs a point amount with its type string.
 */
package point

import com.google.gson.annotations.SerializedName

data class UserPointRequest(
    @SerializedName("point") val point: Int,
    @SerializedName("type") val type: String
)
