/*
 * A category tree node from JSON: children, when not null, holds nested Category nodes of the same
 * shape, each with its own depth.
 */
package category

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("depth") val depth: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("children") val children: List<Category>?
)
