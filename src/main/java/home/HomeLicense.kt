/*
 * Gson reads a text and a link URL into this pair; both may be null.
 */
package home

import com.google.gson.annotations.SerializedName

data class HomeLicense(
    @SerializedName("text") val text: String?,
    @SerializedName("link_url") val linkUrl: String?
)
