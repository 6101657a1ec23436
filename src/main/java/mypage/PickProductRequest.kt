/*
 * Sends a list of product ids under the JSON key product_ids.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class PickProductRequest(
    @SerializedName("product_ids") val productIds: List<Int>
)
