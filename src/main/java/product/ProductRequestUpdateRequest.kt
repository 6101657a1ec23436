/*
 * A Gson-serialized body that pairs a product id with free text content.
 */
package product

import com.google.gson.annotations.SerializedName

data class ProductRequestUpdateRequest(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("content") val content: String
)
