/*
 * Average rating, review count and rating_counts as a nullable string-keyed map.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewStats(
    @SerializedName("average_rating") val averageRating: Float,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("rating_counts") val ratingCounts: Map<String, Int>?
)
