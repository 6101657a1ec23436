package kr.co.dralero.valrazo.presentation.common.custom

import social.Comment

/**
 * What a screen with a comment list does once the user picked an action in a comment's menu:
 * report another user's comment ([onCommentReply], which first loads the report reasons), open
 * the menu of a comment ([onCommentLike]), or delete the user's own comment ([onCommentDelete]).
 */
interface CommentActionListener {
    fun onCommentReply(comment: Comment)

    fun onCommentLike(itemId: Int, comment: Comment)

    fun onCommentDelete(eventId: Int, comment: Comment)
}
