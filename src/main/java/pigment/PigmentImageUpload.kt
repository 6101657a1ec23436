/*
 * An uploaded image's id and its image URL, which may be null.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class PigmentImageUpload(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String?
)
