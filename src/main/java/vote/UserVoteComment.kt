/*
 * Gson model of one vote comment, where only id and content are non-nullable.
 */
package vote

import com.google.gson.annotations.SerializedName

/**
 * root_id is read as a Long here, while UserVoteCommentRequest sends it as an Int, and each field
 * after created_at stays null unless the JSON carries it.
 */
data class UserVoteComment(
    @SerializedName("id") val id: Int,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("profile_image_url") val profileImageUrl: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("root_id") val rootId: Long? = null,
    @SerializedName("mention_user_id") val mentionUserId: Int? = null,
    @SerializedName("mention_nickname") val mentionNickname: String? = null
)
