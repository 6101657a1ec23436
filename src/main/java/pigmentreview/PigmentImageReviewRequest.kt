package pigmentreview

import catalog.PigmentCategory
import com.google.gson.annotations.SerializedName

/**
 * One pigment review the user sent in (makeup/pigment-image-review-requests/me): the product, the
 * writer, the text, its review status and the swatch photos with their category and skin tone.
 */
data class PigmentImageReviewRequest(
    @SerializedName("id") val reviewId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("product_image_url") val productImageUrl: String?,
    @SerializedName("writer") val writer: PigmentReviewUser?,
    @SerializedName("content") val content: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("images") val items: List<PigmentReviewImage>
)

/** The writer of a pigment review. */
data class PigmentReviewUser(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?
)

/** One swatch photo of a pigment review. */
data class PigmentReviewImage(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("category") val category: PigmentCategory,
    @SerializedName("skin_tone") val skinTone: PigmentReviewSkinTone
)

/** The skin tone a swatch was taken on: its code (pigment.PigmentSource.type) and name. */
data class PigmentReviewSkinTone(
    @SerializedName("value") val value: Int,
    @SerializedName("name") val name: String?
)
