package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import kr.co.dralero.valrazo.R
import kr.co.valrazo.designsystem.component.dialog.DialogScreen

/**
 * Asks whether to report the vote (or post) [voteId]. Confirm runs [onConfirm], cancel runs
 * [onCancel]; either button, a back press and an outside touch then run [onDismiss].
 */
@Composable
fun ReportConfirmDialog(voteId: Int, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DialogScreen(
            stringResource(R.string.detail_vote_dialog_report_title),
            stringResource(R.string.detail_vote_dialog_report_description),
            stringResource(R.string.vote_report_dialog_cancel),
            onDismiss,
            onCancel,
            stringResource(R.string.do_accuse),
            onConfirm,
        )
    }
}

/** Asks whether to delete the user's own vote (or post) [voteId]; buttons as in [ReportConfirmDialog]. */
@Composable
fun DeleteConfirmDialog(voteId: Int, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DialogScreen(
            stringResource(R.string.vote_delete_dialog_title),
            stringResource(R.string.community_delete_dialog_description),
            stringResource(R.string.close),
            onDismiss,
            onCancel,
            stringResource(R.string.do_delete),
            onConfirm,
        )
    }
}
