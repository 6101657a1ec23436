package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kr.co.valrazo.designsystem.component.dialog.Dialog
import kr.co.valrazo.designsystem.component.dialog.DialogParams
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * Shows the report dialog on first composition and again on each new key.
 */
@Composable
fun CommunityCommentReportDialog(
    boardId: Int,
    commentId: Int,
    key: Long,
    onConfirmClick: (boardId: Int, commentId: Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }
    val internalDismiss = remember {
        {
            // State is reset before the caller is told, so the dialog closes here whatever
            // onDismiss does. Only dismissAction sets Hidden; confirm and cancel do not.
            dialogState = DialogStatus.Hidden
            onDismiss()
        }
    }
    val title = stringResource(StringRes.detail_vote_dialog_report_title)
    val content =
        stringResource(StringRes.detail_vote_dialog_report_description)
    val confirmText = stringResource(StringRes.do_accuse)
    val cancelText = stringResource(StringRes.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        // The cast is needed because a delegated state property cannot be smart-cast after the is
        // check.
        Dialog(dialogParams = (dialogState as DialogStatus.Show).dialogParams)
    }

    // Shows the dialog again whenever the key changes.
    LaunchedEffect(key1 = key) {
        // The params are built only when key changes. A new boardId or commentId under the same
        // key leaves the shown actions unchanged.
        dialogState = DialogStatus.Show(
            DialogParams(
                title = title,
                description = content,
                confirmText = confirmText,
                confirmAction = { onConfirmClick(boardId, commentId) },
                cancelText = cancelText,
                cancelAction = onCancelClick,
                dismissAction = internalDismiss,
            )
        )
    }
}

/**
 * Same flow as the report dialog, with delete texts.
 */
@Composable
fun CommunityDeleteCommentDialog(
    boardId: Int,
    commentId: Int,
    key: Long,
    onConfirmClick: (boardId: Int, commentId: Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hidden
            onDismiss()
        }
    }
    val title = stringResource(StringRes.vote_delete_dialog_title)
    val content =
        stringResource(StringRes.community_comment_delete_dialog_description)
    val confirmText = stringResource(StringRes.vote_delete_dialog_title)
    val cancelText = stringResource(StringRes.close)

    if (dialogState is DialogStatus.Show) {
        Dialog(dialogParams = (dialogState as DialogStatus.Show).dialogParams)
    }

    // Shows the dialog again whenever the key changes.
    LaunchedEffect(key1 = key) {
        dialogState = DialogStatus.Show(
            DialogParams(
                title = title,
                description = content,
                confirmText = confirmText,
                confirmAction = { onConfirmClick(boardId, commentId) },
                cancelText = cancelText,
                cancelAction = onCancelClick,
                dismissAction = internalDismiss,
            )
        )
    }
}
