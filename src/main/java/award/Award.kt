/*
 * One award as Gson reads it from the server's snake_case keys; name and image URL may be null.
 */
package award

import com.google.gson.annotations.SerializedName

data class Award(
    @SerializedName("id") val id: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_legacy") val isLegacy: Boolean
)
