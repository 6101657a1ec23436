package vote

import com.google.gson.annotations.SerializedName

data class UserVote(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("options") val options: List<String>?,
    @SerializedName("vote_count") val voteCount: Int?,
    @SerializedName("is_voted") val isVoted: Boolean?
)
