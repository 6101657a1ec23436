/*
 * Sends a list of numeric product ids under the key product_ids.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProductFolderProductRequest(
    @SerializedName("product_ids") val productIds: List<Int>
)
