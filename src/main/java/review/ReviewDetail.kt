package review

import com.google.gson.annotations.SerializedName

data class ReviewDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("rating") val rating: Int,
    @SerializedName("good_text") val goodText: String?,
    @SerializedName("bad_text") val badText: String?,
    @SerializedName("addition_text") val additionText: String?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("created_at") val createdAt: String?,
    /** The reviewed product, which the review detail screen opens. */
    @SerializedName("product_id") val productId: Int? = null,
    /** Whether the signed-in user liked and scrapped the review. */
    @SerializedName("is_liked") val isLiked: Boolean = false,
    @SerializedName("is_scrapped") val isScrapped: Boolean = false
)
