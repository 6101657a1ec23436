/*
 * A review read by Gson: the review and product ids are typed non-null, while the product name,
 * rating and text may be null.
 */
package home

import com.google.gson.annotations.SerializedName

data class ReviewSummary(
    @SerializedName("review_id") val reviewId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("text") val text: String?
)
