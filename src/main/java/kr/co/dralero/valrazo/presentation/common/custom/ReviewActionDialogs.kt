package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kr.co.dralero.valrazo.R
import listener.DialogClickListener
import resource.ResourceUtil

/**
 * The checks and dialogs of the actions on a review in a list. A user acts as signed in when the
 * id is neither blank nor "0" (the id stored when nobody is signed in). Scraps and likes go to other
 * users' reviews; edits and deletes to the user's own.
 */
object ReviewActionDialogs {

    fun isSignedIn(userId: String?): Boolean = !userId.isNullOrBlank() && userId != "0"

    /** Asks a signed-out user to sign in; false then. */
    private fun requireSignIn(context: Context, userId: String?): Boolean {
        if (isSignedIn(userId)) return true
        if (context is Activity) kr.co.dralero.valrazo.presentation.util.LoginHelper.startLogin(context)
        return false
    }

    fun canScrap(context: Context, userId: String?, targetId: String?): Boolean =
        requireSignIn(context, userId) && userId != targetId

    fun canLike(context: Context, userId: String?, targetId: String?): Boolean =
        requireSignIn(context, userId) && userId != targetId

    fun canEdit(context: Context, userId: String?, targetId: String?): Boolean =
        requireSignIn(context, userId) && userId == targetId

    fun canDelete(context: Context, userId: String?, targetId: String?): Boolean =
        requireSignIn(context, userId) && userId == targetId

    /** Runs [onLiked] when the like (or its removal) was saved. */
    fun handleLikeResult(result: ResourceUtil<Boolean>, onLiked: () -> Unit) {
        if (result.isSuccess) onLiked()
    }

    /** The edit/delete menu, for the user's own review only. */
    fun showReviewMenu(activity: Activity, userId: String?, targetId: String?, callback: ReviewMenuDialog.Callback) {
        if (isSignedIn(userId) && userId == targetId) ReviewMenuDialog(activity, callback).show()
    }

    /** Asks whether to delete the review; [onConfirm] runs on yes. */
    fun confirmDelete(context: Context, onConfirm: DialogClickListener) {
        AlertDialog.Builder(context)
            .setMessage(R.string.review_delete_confirm)
            .setPositiveButton(R.string.review_menu_delete) { dialog, which -> onConfirm(dialog, which, emptyMap()) }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    /** Opens the page that explains detailed (ggom) reviews. */
    fun showGgomInfo(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun toast(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
