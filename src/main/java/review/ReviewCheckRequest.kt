/*
 * Gson body of an encrypted product id with good and bad texts, none nullable.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewCheckRequest(
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("good_text") val goodText: String,
    @SerializedName("bad_text") val badText: String
)
