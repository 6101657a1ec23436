package product

import com.google.gson.annotations.SerializedName

/** A product the signed-in user keeps on their page (the products they use); id is its encrypted product id. */
data class MyProduct(
    @SerializedName("encrypted_product_id") val id: String,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?
)
