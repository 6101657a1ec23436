package xb

import com.google.gson.annotations.SerializedName

/** The banner an event shows above its content, and the link it opens. */
data class EventBanner(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?
)
