/*
 * A comment on a board post as Gson reads it. It holds the post it belongs to, the writer's
 * nullable id, nickname, picture and gender, the comment text, whether it is the user's own, and
 * its creation and modification times.
 */
package community

import com.google.gson.annotations.SerializedName

data class CommunityPostComment(
    @SerializedName("id") val id: Int,
    @SerializedName("post_id") val postId: Int,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("content") val content: String,
    @SerializedName("is_mine") val isMine: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("modified_at") val modifiedAt: String? = null
)
