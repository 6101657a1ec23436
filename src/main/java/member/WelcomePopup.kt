/*
 * Reads a title, an image address and a link address, any of which may be null.
 */
package member

import com.google.gson.annotations.SerializedName

data class WelcomePopup(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?
)
