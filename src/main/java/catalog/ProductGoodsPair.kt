/*
 * Pairs a product id and its encrypted_product_id string with a goods id, each of which may be
 * null.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class ProductGoodsPair(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("goods_id") val goodsId: Int?
)
