/*
 * One ranked product in an award's category list, parsed by Gson from snake_case keys. Only
 * productId is non-null; every other field, the rank and the price included, may be null.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("award_name") val awardName: String?,
    @SerializedName("rank") val rank: Int?,
    /** The price it sells at, where it is sold. */
    @SerializedName("price") val price: Int? = null
)
