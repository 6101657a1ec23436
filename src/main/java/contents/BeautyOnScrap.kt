/*
 * Gson maps one scrapped item's keys id, title, thumbnail_url and scrapped_at; the text fields may
 * be null.
 */
package contents

import com.google.gson.annotations.SerializedName

data class BeautyOnScrap(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("scrapped_at") val scrappedAt: String?
)
