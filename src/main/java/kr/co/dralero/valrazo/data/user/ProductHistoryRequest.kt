/*
 * Gson-serialized request body for a viewed product, with an optional goods id.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class ProductHistoryRequest(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("goods_id") val goodsId: Int?
)
