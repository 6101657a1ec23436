package award

import com.google.gson.annotations.SerializedName

data class AwardHome(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("year") val year: Int,
    @SerializedName("banner_image_url") val bannerImageUrl: String?,
    @SerializedName("awards") val awards: List<Award>?
)
