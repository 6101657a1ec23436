package product

import com.google.gson.annotations.SerializedName
import model.AdProduct

/**
 * The sponsored products recommended on a product's page (the first one is shown), and the product
 * they are recommended for.
 */
data class AdProductRecommend(
    @SerializedName("ad_products") val adProducts: List<AdProduct>,
    @SerializedName("product_info") val productInfo: ProductInfo?,
    @SerializedName("tracking_id") val trackingId: String?
)
