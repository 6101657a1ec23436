package review

import com.google.gson.annotations.SerializedName

/**
 * A review of a product. The writer ([userId], [name]), whether the signed-in user scrapped or
 * liked it, whether it is a detailed (ggom) review ([isMine], with its [ggomInfoUrl]) and its
 * [photos] are what the product page's reviews tab reads; lists that do not send them leave them
 * empty.
 */
data class Review(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("rating") val rating: Int,
    @SerializedName("good_text") val goodText: String?,
    @SerializedName("bad_text") val badText: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int? = null,
    @SerializedName("user_id") private val writerId: String? = null,
    @SerializedName("nickname") val name: String? = null,
    @SerializedName("is_scrapped") val isScrapped: Boolean = false,
    @SerializedName("is_liked") val isLiked: Boolean = false,
    @SerializedName("is_ggom") val isMine: Boolean = false,
    @SerializedName("ggom_info_url") val ggomInfoUrl: String? = null,
    @SerializedName("images") private val images: List<ReviewPhoto>? = null,
) {
    /** The writer's user id ("" when the list does not say). */
    val userId: String
        get() = writerId.orEmpty()

    val photos: List<ReviewPhoto>
        get() = images.orEmpty()
}

/** A photo of a review: its address and, when known, its width in pixels. */
data class ReviewPhoto(
    @SerializedName("image_url") val url: String,
    @SerializedName("width") val width: Int? = null,
)
