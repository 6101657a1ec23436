/*
 * A sub product from JSON: its own id and name, with a nullable product_id and image URL.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class ProductSubProduct(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?
)
