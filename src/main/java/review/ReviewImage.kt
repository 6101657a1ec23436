/*
 * A review photo keyed by review_id; thumbnail_url may be null, image_url not.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewImage(
    @SerializedName("review_id") val reviewId: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?
)
