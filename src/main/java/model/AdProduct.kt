package model

import com.google.gson.annotations.SerializedName

/** One sponsored product of a recommendation: what its card shows and where its click leads. */
data class AdProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("ad_id") val adId: String?
)
