/*
 * Reads an is_valid flag with a nullable existing_product_id from a JSON reply.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProductRequestValidateResult(
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("existing_product_id") val existingProductId: Int?
)
