/*
 * Gson-serialized request body naming, as one string, the product ids to delete.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class ProductHistoryDeleteRequest(
    @SerializedName("product_ids") val productIds: String
)
