package search.model

import com.google.gson.annotations.SerializedName

/**
 * A product item of the combined text search.
 */
data class ProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("avg_ratings") val avgRatings: Double?,
    @SerializedName("review_count") val reviewCount: Int?,
    /** How alike its ingredients are to the product searched by (percent), in a search by a product. */
    @SerializedName("similarity") val similarity: Float? = null,
    /** The goods the product is sold as and its price; null for a product not sold here. */
    @SerializedName("goods_id") val goodsId: Int? = null,
    @SerializedName("price") val price: Int? = null,
)
