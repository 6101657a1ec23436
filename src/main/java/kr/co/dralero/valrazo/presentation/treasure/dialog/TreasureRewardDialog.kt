package kr.co.dralero.valrazo.presentation.treasure.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import kr.co.dralero.valrazo.R

/**
 * The popup of a point treasure found: the points won over a description, a solid button and a
 * container button. It keeps only a weak reference to the activity, which must still be there when
 * build() is called.
 */
class TreasureRewardDialog(private val activity: WeakReference<Activity>, private val point: Int) {
    @StringRes private var description: Int? = null
    private var solid: Pair<Int, () -> Unit>? = null
    private var container: Pair<Int, () -> Unit>? = null
    private var onShow: (() -> Unit)? = null

    fun description(@StringRes res: Int) = apply { description = res }

    /** A second line under the description (the product detail's reward dialog). */
    @StringRes private var bottomDescription: Int? = null

    fun bottomDescription(@StringRes res: Int) = apply { bottomDescription = res }

    fun solidButton(@StringRes res: Int, onClick: () -> Unit) = apply { solid = res to onClick }

    fun containerButton(@StringRes res: Int, onClick: () -> Unit) = apply { container = res to onClick }

    fun onShow(action: () -> Unit) = apply { onShow = action }

    private var onDismiss: (() -> Unit)? = null

    /** Runs [action] when the dialog is closed (the text search result logs its reward popup then). */
    fun onDismiss(action: () -> Unit) = apply { onDismiss = action }

    // The builder's names the text search result screen uses (TreasureRewardDialogBuilder).

    fun setTopDescription(@StringRes res: Int) = description(res)

    fun setBottomDescription(@StringRes res: Int) = bottomDescription(res)

    /** The solid button: [onClick] gets no dialog, the positive button and no extras. */
    fun setSolidButton(@StringRes res: Int, onClick: (android.content.DialogInterface?, Int, Map<String, Any>?) -> Unit) =
        solidButton(res) { onClick(null, android.content.DialogInterface.BUTTON_POSITIVE, null) }

    fun setOnDismiss(action: () -> Unit) = onDismiss(action)

    fun build(): AlertDialog {
        val context = checkNotNull(activity.get()) { "The activity of the reward dialog is gone" }
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.treasure_reward_popup_title, point))
        val lines = listOfNotNull(description, bottomDescription).map { context.getString(it) }
        if (lines.isNotEmpty()) builder.setMessage(lines.joinToString("\n"))
        solid?.let { (res, onClick) -> builder.setPositiveButton(res) { _, _ -> onClick() } }
        container?.let { (res, onClick) -> builder.setNegativeButton(res) { _, _ -> onClick() } }
        return builder.create().apply {
            setOnShowListener { onShow?.invoke() }
            setOnDismissListener { onDismiss?.invoke() }
        }
    }
}
