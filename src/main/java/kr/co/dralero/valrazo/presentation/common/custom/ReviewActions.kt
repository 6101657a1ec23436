package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import listener.DialogClickListener
import resource.ResourceUtil

/**
 * The actions on a review in a list, for the screens that list reviews: who may do what
 * ([ReviewActionDialogs]' rules: scraps, likes, reports and follows go to other users, edits and
 * deletes to the user's own), the edit/delete menu, the results of scraps and likes, links and
 * writers' reviews.
 */
interface ReviewActions {

    /** The edit/delete menu's choices. */
    interface NoticeCallback {
        fun onEditClick()
        fun onDeleteClick()
    }

    /** Runs when a change was saved. */
    fun interface ResultCallback {
        fun onResult()
    }

    fun showNoticeDialog(activity: Activity, userId: String?, writerId: String?, callback: NoticeCallback) =
        ReviewActionDialogs.showReviewMenu(activity, userId, writerId, object : ReviewMenuDialog.Callback {
            override fun onEdit() = callback.onEditClick()
            override fun onDelete() = callback.onDeleteClick()
        })

    fun isEditPermitted(context: Context, userId: String?, writerId: String?): Boolean = ReviewActionDialogs.canEdit(context, userId, writerId)

    fun isDeletePermitted(context: Context, userId: String?, writerId: String?): Boolean = ReviewActionDialogs.canDelete(context, userId, writerId)

    fun isScrapPermitted(context: Context, userId: String?, writerId: String?): Boolean = ReviewActionDialogs.canScrap(context, userId, writerId)

    fun isLikePermitted(context: Context, userId: String?, writerId: String?): Boolean = ReviewActionDialogs.canLike(context, userId, writerId)

    fun isAccusePermitted(activity: Activity, userId: String?, writerId: String?): Boolean = ReviewAccuseDialog.canAccuse(activity, userId, writerId)

    /** Following: a signed-in user, another user. */
    fun isFollowPermitted(context: Context, userId: String?, otherUserId: String?): Boolean = ReviewActionDialogs.canLike(context, userId, otherUserId)

    /** Asks whether to delete the review; [listener] runs on yes. */
    fun showConfirmDialogWithCallback(context: Context, listener: DialogClickListener) = ReviewActionDialogs.confirmDelete(context, listener)

    fun handleScrapResult(context: Context, result: ResourceUtil<Boolean>, callback: ResultCallback) {
        if (result.isSuccess) callback.onResult() else context.showErrorMessage()
    }

    fun handleLikeResult(result: ResourceUtil<Boolean>, callback: ResultCallback) =
        ReviewActionDialogs.handleLikeResult(result) { callback.onResult() }

    fun openLink(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The reviews of the user [userId]. */
    fun openUserProfile(context: Context, userId: String) =
        context.startActivity(OtherUserReviewActivity.IntentFactory().createIntent(context, userId))
}
