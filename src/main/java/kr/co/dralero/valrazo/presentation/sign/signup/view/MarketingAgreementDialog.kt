/*
 * Shows a two-button marketing-agreement dialog through the design system's DialogComponent.
 * Visibility lives in local state that starts Hidden. A LaunchedEffect keyed on key builds the
 * props and switches the state to Show, then calls onShowing. Dismissing runs the caller's
 * onDismiss and hides the dialog again.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kr.co.valrazo.designsystem.component.dialog.DialogComponent
import kr.co.valrazo.designsystem.component.dialog.DialogProps
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.dralero.valrazo.R.string as StringRes

@Composable
fun MarketingAgreementDialog(
    key: Long = System.currentTimeMillis(),
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onShowing: () -> Unit,
) {
    // DialogComponent is composed only while this holds Show, so setting Hidden removes the dialog
    // from the composition.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }
    // Remembered so one lambda is handed to the props; it calls the caller first, then hides
    // locally.
    val internalDismiss = remember { {
        onDismiss()
        dialogState = DialogStatus.Hidden
    } }

    if (dialogState is DialogStatus.Show) DialogComponent(
        props = (dialogState as DialogStatus.Show).props,
    )

    val title = stringResource(id = StringRes.target_service_info_agreed_title)
    val content = stringResource(id = StringRes.target_service_info_agreed_description)
    val confirmText = stringResource(id = StringRes.dialog_positive)
    val cancelText = stringResource(id = StringRes.cancel)

    // The strings are read above because stringResource is composable and cannot be called inside
    // this suspend block.
    LaunchedEffect(key) {
        dialogState = DialogStatus.Show(
            props = DialogProps.TwoButton(
                title,
                content,
                confirmText,
                onConfirm,
                cancelText,
                onCancel,
                internalDismiss,
            )
        )

        // Called after the state is set to Show, once each time the effect runs.
        onShowing()
    }
}
