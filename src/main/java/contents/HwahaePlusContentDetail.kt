package contents

import com.google.gson.annotations.SerializedName

data class HwahaePlusContentDetail(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("editor_index") val editorIndex: Int?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int?
)
