package pigment

import catalog.PigmentImage
import com.google.gson.annotations.SerializedName

data class PigmentImageReviewDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("images") val images: List<PigmentImage>?
)
