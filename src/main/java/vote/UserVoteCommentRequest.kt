package vote

import com.google.gson.annotations.SerializedName

data class UserVoteCommentRequest(
    @SerializedName("content") val content: String
)
