package community

import app.community.CommunityComment
import app.community.CommunityComment.Companion.fromEntity
import entity.CommentPage

/** A page of comments as the list shows it, each marked against the current user. */
object CommentListResult {

    fun toComments(result: CommentPage, currentUserId: Int): CommunityComment = result.fromEntity(currentUserId)
}
