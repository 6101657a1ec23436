package stamp

import com.google.gson.annotations.SerializedName

/**
 * Wire shape of the stamp a goods item may carry.
 */
data class StampDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?
)

fun StampDto.toStamp(): Stamp = Stamp(id = id, name = name, imageUrl = imageUrl)
