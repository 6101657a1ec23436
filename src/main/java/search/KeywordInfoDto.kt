package search

import com.google.gson.annotations.SerializedName

/** GET search/keywords/info: where a searched keyword leads (a title and a link). */
data class KeywordInfoDto(
    @SerializedName("title") val title: String,
    @SerializedName("link_url") val linkUrl: String
)
