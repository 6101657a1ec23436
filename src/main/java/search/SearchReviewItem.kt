/*
 * A review found by search: its review_id, with a product id, rating and text that may be null.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchReviewItem(
    @SerializedName("review_id") val reviewId: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("text") val text: String?
)
