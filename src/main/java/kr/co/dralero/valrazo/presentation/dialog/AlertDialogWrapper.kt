/*
 * Wraps an AlertDialog.Builder in a fluent builder that keeps one listener per button and a shared
 * map of extras, and hands each button click to its listener together with those extras. The
 * setters configure the builder and return the wrapper. create() builds the dialog once and caches
 * it, so builder changes made after the first create() or show() do not reach the dialog already
 * built, while extras added later still do. show() builds through create() and logs any exception
 * from showing instead of throwing it.
 */
package kr.co.dralero.valrazo.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import listener.DialogClickListener
import timber.log.Timber

class AlertDialogWrapper(context: Context, isLifecyclePaused: Boolean = false) : DialogBuilder {
    /**
     * Both branches make the dialog non-cancelable; only the non-paused one installs the back-key
     * handler, and a later setOnKeyListener2 call replaces that handler on the builder.
     */
    private val builder = if (isLifecyclePaused)
        AlertDialog.Builder(context).setCancelable(false)
    else
        AlertDialog.Builder(context).setCancelable(false).setOnKeyListener { dl, keyCode, _ -> this.onKeyPressed(dl, keyCode) }

    /**
     * Null until create() runs, then reused by create(), show() and the showing checks.
     */
    private var dialog: AlertDialog? = null

    /**
     * The builder's click lambdas read these fields at click time, so calling a button setter
     * again replaces both the text and the listener.
     */
    private var positiveClickListener: DialogClickListener? = null
    private var negativeClickListener: DialogClickListener? = null
    private var neutralClickListener: DialogClickListener? = null

    /**
     * One map is shared by all three buttons and passed by reference on each click; putting an
     * existing key replaces its value.
     */
    private val extras = HashMap<String, Any>()

    private fun onPositiveClick(di: DialogInterface, value: Int) {
        positiveClickListener?.invoke(di, value, extras)
    }

    private fun onNegativeClick(di: DialogInterface, value: Int) {
        negativeClickListener?.invoke(di, value, extras)
    }

    private fun onNeutralClick(di: DialogInterface, value: Int) {
        neutralClickListener?.invoke(di, value, extras)
    }

    /**
     * Every event with the back key code dismisses the dialog, whatever its action. Returning
     * false leaves the event unconsumed, so the dialog's own key handling still runs.
     */
    private fun onKeyPressed(dl: DialogInterface, keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dl.dismiss()
        }
        return false
    }

    override fun setTitle(resourceId: Int): AlertDialogWrapper {
        builder.setTitle(resourceId)
        return this
    }

    override fun setTitle(title: CharSequence?): AlertDialogWrapper {
        builder.setTitle(title)
        return this
    }

    override fun setMessageRes(resourceId: Int): AlertDialogWrapper {
        builder.setMessage(resourceId)
        return this
    }

    override fun setMessage(message: CharSequence?): AlertDialogWrapper {
        builder.setMessage(message)
        return this
    }

    /**
     * Reports whether the built dialog is on screen, not the builder's cancelable flag: false
     * before create() and after dismissal.
     */
    override fun isCancelable(): Boolean {
        return (dialog?.isShowing == true)
    }

    override fun setPositiveButtonRes(textId: Int, listener: DialogClickListener?): AlertDialogWrapper {
        // Resolves the string through the builder's context, then takes the same path as the text
        // overload.
        return setPositiveButton(builder.context.getText(textId), listener)
    }

    override fun setPositiveButton(text: CharSequence?, listener: DialogClickListener?): AlertDialogWrapper {
        positiveClickListener = listener
        builder.setPositiveButton(text) { dl, value -> onPositiveClick(dl, value) }
        return this
    }

    override fun setNegativeButtonRes(textId: Int, listener: DialogClickListener?): AlertDialogWrapper {
        return setNegativeButton(builder.context.getText(textId), listener)
    }

    override fun setNegativeButton(text: CharSequence?, listener: DialogClickListener?): AlertDialogWrapper {
        negativeClickListener = listener
        builder.setNegativeButton(text) { dl, value -> onNegativeClick(dl, value) }
        return this
    }

    fun setNeutralButtonRes(textId: Int, listener: DialogClickListener?): AlertDialogWrapper {
        return setNeutralButton(builder.context.getText(textId), listener)
    }

    fun setNeutralButton(text: CharSequence?, listener: DialogClickListener?): AlertDialogWrapper {
        neutralClickListener = listener
        builder.setNeutralButton(text) { dl, value -> onNeutralClick(dl, value) }
        return this
    }

    /** The confirm button: the positive button under the string [textId]. */
    fun setConfirmButton(textId: Int, listener: DialogClickListener?): AlertDialogWrapper = setPositiveButtonRes(textId, listener)

    /** The message as text, under the name some screens call setMessage by. */
    fun setMessageText(message: CharSequence?): AlertDialogWrapper = setMessage(message)

    override fun setOnKeyListener2(listener: DialogInterface.OnKeyListener?): AlertDialogWrapper {
        builder.setOnKeyListener(listener)
        return this
    }

    /**
     * The dialog is built lazily once; later calls return the same instance.
     */
    override fun create(): AlertDialog {
        if (dialog == null) {
            dialog = builder.create()
        }

        // Non-null here because the branch above assigns it when empty.
        return dialog!!
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): AlertDialogWrapper {
        builder.setOnDismissListener(listener)
        return this
    }

    /**
     * Extras are read only when a button listener fires, so they may be added before or after
     * show().
     */
    override fun setArgument(key: String, value: Any): AlertDialogWrapper {
        extras.put(key, value)
        return this
    }

    /**
     * Failures from show() are caught and handed to Timber.e instead of propagating to the caller.
     */
    override fun show() {
        // Builds the dialog first, so callers can skip create().
        create()

        try {
            dialog!!.show()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /** The positive button by its string resource, with a (dialog, which) listener. */
    fun setPositiveButton(textId: Int, onClick: (DialogInterface, Int) -> Unit): AlertDialogWrapper =
        setPositiveButtonRes(textId, DialogClickListener { dialog, which, _ -> onClick(dialog, which) })

    /** The message by its string resource (the vote detail's dialogs). */
    fun setMessage(resourceId: Int): AlertDialogWrapper = setMessageRes(resourceId)

    /** The positive button by its string resource, with a (dialog, which, argument) listener or none. */
    fun setPositiveButton(textId: Int, listener: DialogClickListener?): AlertDialogWrapper = setPositiveButtonRes(textId, listener)

    /** True while the dialog this builder built is on screen. */
    fun isShowing(): Boolean = dialog?.isShowing == true
}
