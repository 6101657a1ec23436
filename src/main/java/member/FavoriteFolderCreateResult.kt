/*
 * Reads an id and name pair from a JSON reply.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteFolderCreateResult(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
