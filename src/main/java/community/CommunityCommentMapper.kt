package community

import app.community.CommunityComment
import entity.CommentPage

/** Turns a comment the user has just written into a list entry; it is the user's own. */
object CommunityCommentMapper {

    fun toCommunityComment(comment: CommentPage.CommentItem): CommunityComment.Comment =
        CommunityComment.Comment.fromEntity(comment, currentUserId = comment.user.userId ?: 0)
}
