package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page of an award's or event's description: its title and image. */
data class EventBannerContent(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?
) : Serializable
