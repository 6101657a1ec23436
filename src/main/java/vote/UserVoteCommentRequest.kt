/*
 * Body for posting a vote comment, where root_id and mention_user_id default to null.
 */
package vote

import com.google.gson.annotations.SerializedName

data class UserVoteCommentRequest(
    @SerializedName("content") val content: String,
    @SerializedName("root_id") val rootId: Int? = null,
    @SerializedName("mention_user_id") val mentionUserId: Int? = null
)
