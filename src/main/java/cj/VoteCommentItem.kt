package cj

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import badge.UserBadges
import profile.Gender
import vote.UserVoteComment

/** A comment under a user vote as the comment list shows it. */
data class VoteCommentItem(
    val id: Int,
    val rootId: Int,
    val userId: Int?,
    val nickname: String,
    val content: String,
    val mentionUserId: Int?,
    val mentionNickname: String?,
    val createdAt: String?,
    val isMine: Boolean,
    val profileImage: ProfileImage,
) {
    /** A profile picture: the user's image URL, or a default icon on a colored circle. */
    data class ProfileImage(
        val url: String?,
        @DrawableRes val iconResId: Int?,
        val backgroundColor: Color?,
    ) {
        constructor(url: String) : this(url, null, null)

        constructor(@DrawableRes iconResId: Int, backgroundColor: Color) : this(null, iconResId, backgroundColor)
    }

    companion object {
        /** The comment [comment] for the user [currentUserId]; a comment without a root is its own root. */
        fun from(comment: UserVoteComment, currentUserId: Int): VoteCommentItem = VoteCommentItem(
            id = comment.id,
            rootId = comment.rootId?.toInt() ?: comment.id,
            userId = comment.userId,
            nickname = comment.nickname.orEmpty(),
            content = comment.content,
            mentionUserId = comment.mentionUserId,
            mentionNickname = comment.mentionNickname,
            createdAt = comment.createdAt,
            isMine = comment.userId != null && comment.userId == currentUserId,
            profileImage = comment.profileImageUrl?.let { ProfileImage(it) }
                ?: UserBadges.badgeFor(comment.userId ?: 0, Gender.parse(comment.gender ?: "여성"))
                    .let { ProfileImage(it.image, it.backgroundColor) },
        )
    }
}
