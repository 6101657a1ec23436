/*
 * Shows a two-item list, edit then delete, dismisses the dialog on a pick and hands the choice to
 * the screen's Callback.
 */
package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.app.AlertDialog
import kr.co.dralero.valrazo.R

/** The menu of the user's own review: edit it or delete it. */
class ReviewMenuDialog(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onEdit()

        fun onDelete()
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.review_menu_edit), activity.getString(R.string.review_menu_delete))) { dialog, which ->
                dialog.dismiss()
                // Index 0 is the edit row; any other index, here only 1, is delete.
                if (which == 0) callback.onEdit() else callback.onDelete()
            }
            .show()
    }
}
