package community

import com.google.gson.annotations.SerializedName

data class CommunityPostCommentRequest(
    @SerializedName("content") val content: String
)
