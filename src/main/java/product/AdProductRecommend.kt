package product

import com.google.gson.annotations.SerializedName
import productlist.ProductItem

data class AdProductRecommend(
    @SerializedName("products") val products: List<ProductItem>,
    @SerializedName("tracking_id") val trackingId: String?
)
