package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.ListView
import kr.co.dralero.valrazo.R
import listener.DialogClickListener
import resource.ResourceUtil
import social.Comment
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2

/**
 * The dialogs of a screen with a comment list (the event detail): a comment's menu (delete for the
 * user's own comment, report for another's), the report reasons and their confirmation, and the
 * question before leaving with an unsent comment. The menu's choices go to the screen as a
 * [CommentActionListener].
 */
interface CommentPopupHost {

    /** Whether a comment by [commentUserId] may be reported by [userId]: a signed-in user, not its writer. */
    fun shouldShowComment(activity: Activity, userId: String?, commentUserId: String?): Boolean =
        !userId.isNullOrEmpty() && userId != commentUserId

    /** Hands the reasons to [onReasons] for the comment [commentId]; a failed load is told by a toast. */
    fun handleReportReasons(activity: Activity, result: ResourceUtil<List<String>>, commentId: Int, onReasons: (Int, List<String>) -> Unit) {
        val reasons = result.data
        if (result.isSuccess && reasons != null) onReasons(commentId, reasons)
        else android.widget.Toast.makeText(activity, R.string.review_report_failed, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** The menu of [comment] on the item [itemId]: delete for the user's own comment, report for another's. */
    fun showPopupDialog(activity: Activity, itemId: Int, comment: Comment, userId: String?) {
        val listener = activity as? CommentActionListener ?: return
        val own = !userId.isNullOrEmpty() && userId == comment.userId
        val label = activity.getString(if (own) R.string.comment_delete else R.string.review_report)
        AlertDialog.Builder(activity)
            .setItems(arrayOf(label)) { dialog, _ ->
                dialog.dismiss()
                if (own) listener.onCommentDelete(itemId, comment) else listener.onCommentReply(comment)
            }
            .show()
    }

    /** A comment's "more" button: its menu. */
    fun showLikeOptions(activity: Activity, itemId: Int, comment: Comment, userId: String?) {
        (activity as? CommentActionListener)?.onCommentLike(itemId, comment)
    }

    /** The list of report reasons on screen: the reason at a position, and closing it. */
    class ReasonPopup(private val dialog: DialogInterface, private val reasons: List<String>) {
        fun getItem(position: Int): String = reasons[position]

        fun dismiss() = dialog.dismiss()
    }

    /** The report reasons as a list; [onPick] gets the list, its dialog and the picked position. */
    fun showBlockingTarget(activity: Activity, reasons: List<String>, onPick: (ReasonPopup, DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.review_report)
            .setItems(reasons.toTypedArray()) { dialog, which -> onPick(ReasonPopup(dialog, reasons), dialog, which) }
            .show()
    }

    /** Asks before sending a report; [onConfirm] sends it. */
    fun showReportConfirmDialog(activity: Activity, onConfirm: DialogClickListener) {
        DialogBuilder2(activity)
            .setMessage(activity.getString(R.string.comment_report_confirm))
            .setPositiveButton(activity.getString(R.string.valrazo_yes), onConfirm)
            .setNegativeButton(activity.getString(R.string.valrazo_no)) { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    /** Asks before leaving with a comment not sent; [onExit] leaves. */
    fun showExitDialog(activity: Activity, onExit: () -> Unit) {
        DialogBuilder2(activity)
            .setMessage(activity.getString(R.string.comment_exit_confirm))
            .setPositiveButton(activity.getString(R.string.valrazo_yes)) { dialog, _, _ ->
                dialog.dismiss()
                onExit()
            }
            .setNegativeButton(activity.getString(R.string.valrazo_no)) { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    /** Scrolls [list] so the comments' title, at [top] within the list's content, comes to the top. */
    fun scrollToComments(list: ListView, top: Int) {
        list.smoothScrollToPositionFromTop(list.headerViewsCount - 1, 0)
        if (top > 0) list.smoothScrollBy(top, 0)
    }
}
