package listener

import android.content.DialogInterface

/**
 * A dialog button's click handler: the dialog, the button (DialogInterface.BUTTON_*) and the named
 * values set on the dialog builder with setArgument, as they stand at click time.
 */
fun interface DialogClickListener {
    operator fun invoke(dialog: DialogInterface, which: Int, extras: Map<String, Any>)
}
