/*
 * A catalogue brand read from JSON: id and name are non-null, while alias, image URL, description
 * and product count may be absent.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("alias") val alias: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("product_count") val productCount: Int?
)
