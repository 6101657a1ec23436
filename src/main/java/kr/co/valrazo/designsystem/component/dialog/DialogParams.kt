package kr.co.valrazo.designsystem.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog as WindowDialog

/**
 * A two-button dialog's texts and actions under the names the community screens give them: the
 * description is the content, and the dismiss action runs after either button and on a back press.
 */
data class DialogParams(
    override val title: String?,
    val description: String,
    override val confirmText: String,
    val confirmAction: () -> Unit,
    val cancelText: String,
    val cancelAction: () -> Unit,
    val dismissAction: () -> Unit,
) : DialogProps {
    override val content: String get() = description
    override val onConfirm: () -> Unit get() = confirmAction
    override val onDismiss: () -> Unit get() = dismissAction
}

/** A dialog's data as the board screens build it. */
sealed interface DialogData : DialogProps {
    data class TwoButton(
        override val title: String?,
        override val content: String,
        override val confirmText: String,
        override val onConfirm: () -> Unit,
        val cancelText: String,
        val onCancel: () -> Unit,
        override val onDismiss: () -> Unit,
    ) : DialogData
}

/** Shows [dialogParams] in a dialog window; a back press or an outside touch dismisses it. */
@Composable
fun Dialog(dialogParams: DialogParams) {
    WindowDialog(onDismissRequest = dialogParams.dismissAction) {
        DialogScreen(
            dialogParams.title,
            dialogParams.description,
            dialogParams.cancelText,
            dialogParams.dismissAction,
            dialogParams.cancelAction,
            dialogParams.confirmText,
            dialogParams.confirmAction,
        )
    }
}

/** Shows [dialogData] in a dialog window; a back press or an outside touch dismisses it. */
@Composable
fun Dialog(dialogData: DialogData) {
    when (dialogData) {
        is DialogData.TwoButton -> WindowDialog(onDismissRequest = dialogData.onDismiss) {
            DialogScreen(
                dialogData.title,
                dialogData.content,
                dialogData.cancelText,
                dialogData.onDismiss,
                dialogData.onCancel,
                dialogData.confirmText,
                dialogData.onConfirm,
            )
        }
    }
}

/** Shows a screen's confirm dialog [data] in a dialog window; a back press or an outside touch dismisses it. */
@Composable
fun ConfirmDialog(data: DialogData) {
    DialogComponent(data)
}
