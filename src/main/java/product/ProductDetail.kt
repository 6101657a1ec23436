/*
 * A product as the server sends it, read by Gson. Product.fromProductDetail turns it into the
 * screens' Product and gives a null brand an empty Brand.
 */
package product

import catalog.Brand
import catalog.ProductSubProduct
import com.google.gson.annotations.SerializedName

/**
 * rating, reviewCount and products are not carried over into Product.
 */
data class ProductDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brand: Brand?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("review_count") val reviewCount: Int?,
    @SerializedName("products") val products: List<ProductSubProduct>
)
