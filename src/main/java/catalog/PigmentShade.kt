/*
 * A shade from JSON: a non-null id and name, with a nullable colour code and image URL.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentShade(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("color_code") val colorCode: String?,
    @SerializedName("image_url") val imageUrl: String?
)
