/*
 * Gson reads the JSON keys title, image_url, link_url and count into this record; the three
 * strings may be null.
 */
package home

import com.google.gson.annotations.SerializedName

data class BrandAlimTalkHome(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("count") val count: Int = 0
)
