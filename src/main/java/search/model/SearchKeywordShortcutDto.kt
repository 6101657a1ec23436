package search.model

import com.google.gson.annotations.SerializedName

/**
 * A shortcut the server offers for the searched keyword: a label and where it leads.
 */
data class SearchKeywordShortcutDto(
    @SerializedName("title") val title: String,
    @SerializedName("link_url") val linkUrl: String
)
