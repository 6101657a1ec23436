/*
 * Reads one benefit entry from JSON: id and point as numbers, with title, participation type and
 * image address all nullable.
 */
package member

import com.google.gson.annotations.SerializedName

data class BenefitPoint(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("point") val point: Int,
    @SerializedName("participation_type") val participationType: String?,
    @SerializedName("image_url") val imageUrl: String?
)
