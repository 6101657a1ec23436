/*
 * A guide title and a list of guide image URLs, both nullable.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class PigmentWriteGuide(
    @SerializedName("title") val title: String?,
    @SerializedName("guide_image_urls") val guideImageUrls: List<String>?
)
