/*
 * Has the same single product_ids list as ProductFolderProductRequest.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProductFolderProductDeleteRequest(
    @SerializedName("product_ids") val productIds: List<Int>
)
