/*
 * A community board category as Gson reads it: an id and a name.
 */
package community

import com.google.gson.annotations.SerializedName

data class CommunityCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
