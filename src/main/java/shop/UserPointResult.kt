/*
 * The user's points, with an is_success flag that may be null.
 */
package shop

import com.google.gson.annotations.SerializedName

data class UserPointResult(
    @SerializedName("point") val point: Int,
    @SerializedName("is_success") val isSuccess: Boolean?
)
