/*
 * Reads a total_point sum and a review_count that may be missing.
 */
package member

import com.google.gson.annotations.SerializedName

data class ReviewPointsStats(
    @SerializedName("total_point") val totalPoint: Int,
    @SerializedName("review_count") val reviewCount: Int?
)
