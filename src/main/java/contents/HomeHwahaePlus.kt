/*
 * Gson maps the keys index, title, thumbnail_url and editor_name onto one entry; the text fields
 * may be null.
 */
package contents

import com.google.gson.annotations.SerializedName

data class HomeHwahaePlus(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("editor_name") val editorName: String?
)
