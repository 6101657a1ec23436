/*
 * Gson-read pairing of a product's Int id with its encrypted id.
 */
package product

import com.google.gson.annotations.SerializedName

data class ConvertResult(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String
)
