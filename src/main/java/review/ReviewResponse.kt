/*
 * The review's id, with point left null when the reply omits it.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("point") val point: Int?
)
