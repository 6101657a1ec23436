/*
 * Wraps one folder name, which Gson writes under the key name.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class FavoriteFolderCreateRequest(
    @SerializedName("name") val name: String
)
