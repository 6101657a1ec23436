/*
 * Guide texts and a minimum text length; Gson leaves any absent field null.
 */
package review

import com.google.gson.annotations.SerializedName

data class ReviewGuide(
    @SerializedName("title") val title: String?,
    @SerializedName("guide_text") val guideText: String?,
    @SerializedName("min_text_length") val minTextLength: Int?
)
