package search.model

import com.google.gson.annotations.SerializedName

/**
 * A review item of the combined text search.
 */
data class ReviewDto(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("good_text") val goodText: String?,
    @SerializedName("bad_text") val badText: String?
)
