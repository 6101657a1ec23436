package brand

import com.google.gson.annotations.SerializedName

/**
 * A brand as search replies list it.
 */
data class BrandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("alias") val alias: String?,
    @SerializedName("image_url") val imageUrl: String?
)
