/*
 * Reads a folder's id and name, with a product_count that may be absent.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteFolder(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("product_count") val productCount: Int?
)
