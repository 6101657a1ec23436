package kr.co.valrazo.designsystem.component.dialog

import androidx.compose.runtime.Composable

/** The dialogs by kind, as the Compose screens name them. */
object DialogType {
    /** A title, a message, a confirm and a cancel button. */
    fun Confirm(
        title: String,
        message: String,
        confirmButtonText: String,
        onConfirm: () -> Unit,
        cancelButtonText: String,
        onDismiss: () -> Unit,
        onCancel: () -> Unit,
    ): DialogProps = DialogProps.TwoButton(title, message, confirmButtonText, onConfirm, cancelButtonText, onCancel, onDismiss)
}

/** Shows the dialog [dialogType] describes while it is in composition. */
@Composable
fun DesignSystemDialog(dialogType: DialogProps) = DialogComponent(dialogType)
