/*
 * A product category as Gson reads it: a code and a name, with an optional full name, product
 * count, depth and id.
 */
package categorylist

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("product_count") val productCount: Int?,
    @SerializedName("depth") val depth: Int?,
    @SerializedName("id") val id: Int? = null
)
