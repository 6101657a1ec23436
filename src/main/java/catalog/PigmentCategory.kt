/*
 * A pigment category from JSON: a non-null id and name, with a nullable code and image count.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String,
    @SerializedName("image_count") val imageCount: Int?
)
