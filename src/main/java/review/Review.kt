package review

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("rating") val rating: Int,
    @SerializedName("good_text") val goodText: String?,
    @SerializedName("bad_text") val badText: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int? = null
)
