/*
 * Gson-read counts of pigment image reviews: the total, and the approved count, which is null when
 * the reply leaves it out.
 */
package pigmentreview

import com.google.gson.annotations.SerializedName

data class PigmentImageReviewStats(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("approved_count") val approvedCount: Int?
)
