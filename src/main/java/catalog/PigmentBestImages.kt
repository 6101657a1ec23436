/*
 * A JSON wrapper holding a non-null list of PigmentImage entries under images.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentBestImages(
    @SerializedName("images") val images: List<PigmentImage>
)
