/*
 * A shortcut entry from JSON: a numeric id and a title, with nullable icon and link URLs.
 */
package home

import com.google.gson.annotations.SerializedName

data class Shortcut(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("link_url") val linkUrl: String?
)
