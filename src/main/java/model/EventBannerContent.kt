package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of an award's or event's description: its image, and where a tap leads. */
data class EventBannerContent(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?
) : Serializable
