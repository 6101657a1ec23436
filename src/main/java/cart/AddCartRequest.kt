package cart

import com.google.gson.annotations.SerializedName

/**
 * Goods to put in the cart: the amount, whether to add them again when they are there already, and
 * whether they go in an entry of their own for a direct order.
 */
data class AddCartRequest(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("ignore_duplicate") val ignoreDuplicate: Boolean,
    @SerializedName("is_direct") val isDirect: Boolean,
)
