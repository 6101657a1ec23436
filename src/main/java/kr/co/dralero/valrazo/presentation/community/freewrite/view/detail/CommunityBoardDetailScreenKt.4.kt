package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kr.co.valrazo.designsystem.component.dialog.Dialog
import kr.co.valrazo.designsystem.component.dialog.DialogData
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.dralero.valrazo.R.string as StringRes

// Confirmation dialogs for deleting or reporting a community post.
@Composable
fun CommunityDeleteDialog(
    boardId: Int,
    key: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts hidden; the effect below switches it to shown on first composition.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    // Remembered without keys, so it keeps the onDismiss from the first composition.
    val internalDismiss: () -> Unit = remember {
        {
            // Hiding first removes the dialog even if the caller keeps this composable in
            // composition.
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }

    val title = stringResource(StringRes.vote_delete_dialog_title)
    val content = stringResource(StringRes.community_delete_dialog_description)
    val confirmText = stringResource(StringRes.vote_delete_dialog_title)
    val cancelText = stringResource(StringRes.close)

    if (dialogState is DialogStatus.Show) {
        // The explicit cast is needed because a delegated var cannot be smart-cast.
        Dialog(
            dialogData = (dialogState as DialogStatus.Show).data,
        )
    }

    // Each new key shows the dialog again.
    LaunchedEffect(key) {
        // The dialog data is built once per key, so a changed boardId, string or callback is not
        // picked up until key changes.
        dialogState = DialogStatus.Show(
            DialogData.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            )
        )
    }
}

@Composable
fun CommunityReportDialog(
    boardId: Int,
    key: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    // Remembered without keys, so it keeps the onDismiss from the first composition.
    val internalDismiss: () -> Unit = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }

    val title = stringResource(StringRes.detail_vote_dialog_report_title)
    val content = stringResource(StringRes.detail_vote_dialog_report_description)
    val confirmText = stringResource(StringRes.do_accuse)
    val cancelText = stringResource(StringRes.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        Dialog(
            dialogData = (dialogState as DialogStatus.Show).data,
        )
    }

    // Each new key shows the dialog again.
    LaunchedEffect(key) {
        // Built once per key; a later boardId or callback change needs a new key.
        dialogState = DialogStatus.Show(
            DialogData.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            )
        )
    }
}
