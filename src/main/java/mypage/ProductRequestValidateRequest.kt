/*
 * Sends a brand name and a product name, both non-null, as JSON.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProductRequestValidateRequest(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("product_name") val productName: String
)
