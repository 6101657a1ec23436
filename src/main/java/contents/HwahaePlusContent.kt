/*
 * Gson fills one content entry from its keys; an absent editor_index or theme_index stays null,
 * and each entry can be passed on as a PlusItem.
 */
package contents

import com.google.gson.annotations.SerializedName

data class HwahaePlusContent(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("editor_index") val editorIndex: Int?,
    @SerializedName("theme_index") val themeIndex: Int?
) : player.metrics.PlusItem
