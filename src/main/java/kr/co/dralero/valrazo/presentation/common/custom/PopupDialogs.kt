package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import listener.DialogClickListener
import resource.ResourceUtil
import support.AccuseOption

/** The pop-up menus and dialogs of the review lists: report reasons, a list of choices, blocking. */
interface PopupDialogs {

    /** The reasons a review ([targetId]) may be reported for. */
    fun interface AccuseCallback {
        fun onReasons(targetId: Int, reasons: List<String>)
    }

    /** Hands the report reasons fetched ([result]) to [callback]; an error message when they could not be read. */
    fun showAccuseOptions(activity: Activity, result: ResourceUtil<List<Any>>, targetId: Int, callback: AccuseCallback) {
        val options = result.data
        if (!result.isSuccess || options == null) {
            activity.showErrorMessage()
            return
        }
        callback.onReasons(targetId, options.map { (it as? AccuseOption)?.name ?: it.toString() })
    }

    /** A list of [items]; [onPick] gets the dialog, the row and the index picked. */
    fun createMenuPopup(context: Context, items: List<String>, onPick: (DialogInterface, View?, Int) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items.toTypedArray()) { dialog, which -> onPick(dialog, null, which) }
            .show()
    }

    /** What blocking does; [listener] runs when the user goes on. */
    fun showBlockOptions(context: Context, listener: DialogClickListener) {
        AlertDialog.Builder(context)
            .setMessage(R.string.other_user_block_message)
            .setPositiveButton(R.string.other_user_block) { dialog, which -> listener(dialog, which, emptyMap()) }
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
