/*
 * Whether the product can be bought, with a goods id that may be null.
 */
package shop

import com.google.gson.annotations.SerializedName

data class ProductBuyable(
    @SerializedName("is_buyable") val isBuyable: Boolean,
    @SerializedName("goods_id") val goodsId: Int?
)
