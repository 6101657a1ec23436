package pigmentreview

import com.google.gson.annotations.SerializedName

data class PigmentImageReviewRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?
)
