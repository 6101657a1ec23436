/*
 * Gson maps the snake_case keys to these fields; only id is non-null, and brand, product name,
 * status and creation time may be null.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class RequestedProduct(
    @SerializedName("id") val id: Int,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?
)
