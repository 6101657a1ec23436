/*
 * A brand from JSON with a non-null id and name, plus a nullable alias, image URL and product
 * count.
 */
package brand

import com.google.gson.annotations.SerializedName

data class SearchBrand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("alias") val alias: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("product_count") val productCount: Int?
)
