/*
 * Reads an ordered product: a numeric product_id plus a nullable encrypted id, name, image address
 * and order_id.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class OrderGoodsProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("order_id") val orderId: Int?
)
