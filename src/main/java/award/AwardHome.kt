package award

import com.google.gson.annotations.SerializedName
import model.EventBannerContent

data class AwardHome(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("year") val year: Int,
    @SerializedName("banner_image_url") val bannerImageUrl: String?,
    @SerializedName("awards") val awards: List<Award>?,
    /** The award film, played over its first frame; null when the year has none. */
    @SerializedName("video_url") val videoUrl: String? = null,
    /** The pages the award's description opens. */
    @SerializedName("banner_contents") val bannerContents: List<EventBannerContent>? = null
)
