package pigment

import catalog.PigmentImage
import com.google.gson.annotations.SerializedName

/** One pigment review the user sent in: its product, status, text and swatch photos. */
data class PigmentImageReviewDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("product_image_url") val productImageUrl: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("images") val images: List<PigmentImage>?
)
