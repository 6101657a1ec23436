/*
 * Wraps one name string, which Gson writes under the key name.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteFolderUpdateRequest(
    @SerializedName("name") val name: String
)
