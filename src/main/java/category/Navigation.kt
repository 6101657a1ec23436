/*
 * A navigation entry as Gson reads it: an id and title, with an optional link URL and icon URL.
 */
package category

import com.google.gson.annotations.SerializedName

data class Navigation(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("icon_url") val iconUrl: String?
)
