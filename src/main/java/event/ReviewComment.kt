/*
 * A comment on a review, tied to that review by reviewId.
 */
package event

import com.google.gson.annotations.SerializedName

/**
 * createdAt may be absent and stays a raw string.
 */
data class ReviewComment(
    @SerializedName("id") val id: Int,
    @SerializedName("review_id") val reviewId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: String?
)
