/*
 * Gson model of one user vote as the server sends it, where every field except id is nullable.
 */
package vote

import com.google.gson.annotations.SerializedName

/**
 * isVideo reads only video_url: a null, empty or blank URL makes it false, whatever image_url
 * holds.
 */
data class UserVote(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("options") val options: List<String>?,
    @SerializedName("vote_count") val voteCount: Int?,
    @SerializedName("is_voted") val isVoted: Boolean?,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
    @SerializedName("option_counts") val optionCounts: List<Int>? = null,
    @SerializedName("is_ended") val isEnded: Boolean? = null,
    @SerializedName("created_at") val createdAt: String? = null
) {
    /** A vote whose question is a video. */
    val isVideo: Boolean get() = !videoUrl.isNullOrBlank()
}
