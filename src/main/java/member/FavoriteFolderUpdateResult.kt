/*
 * Reads an id and name pair, the same shape as FavoriteFolderCreateResult.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteFolderUpdateResult(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
