package vote

import com.google.gson.annotations.SerializedName

data class UserVoteComment(
    @SerializedName("id") val id: Int,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: String?
)
