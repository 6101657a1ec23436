package hwahaeplusdetail

import com.google.gson.annotations.SerializedName
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor

/** What a ValraZo Plus content shows: its title, its body (HTML), its editor and its counts. */
data class ValraZoPlusDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("editor") val editor: Editor?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int?
)
