package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.colors.ColorPaletteTokens as ColorPalette
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.R as CommonR
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel.SnackBarState
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import app.community.CommunityComment
import kr.co.dralero.valrazo.R
import snackbar.SnackBarIcon
import snackbar.SnackBarLeading
import typography.AppTypography
import typography.textStyle as textStyleOf

/**
 * Header row for a reply: avatar, nickname, a dot, the creation time, then one action icon. Both
 * click handlers default to no-ops, so callers that don't pass them get an icon that does nothing.
 */
@Composable
private fun ReplyUserInfo(
    comment: CommunityComment.Comment,
    onDeleteReplyClick: () -> Unit = {},
    onReportReplyClick: () -> Unit = {},
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Copied into a local val so the null check below smart-casts and backgroundColor can be
        // read without a second null check.
        val userBadge = comment.userBadge
        // The 36dp circle sits behind a 32dp clipped image, leaving a 2dp ring of the badge or
        // profile colour on each side.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(
                    if (userBadge != null) userBadge.backgroundColor else ColorPalette.profileBackground,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Falls back to the badge image when the user has no profile image
            CoilImage(
                comment.user.profileImage ?: comment.userBadge?.image,
                null,
                CommonR.drawable.profile_placeholder,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
            )
        }
        Spacer(Modifier.size(8.dp))
        // A missing nickname shows as empty text, so the dot and time keep their place.
        Text(
            text = comment.user.nickname ?: "",
            style = textStyleOf(AppTypography.subtitle, TextColors.primary),
        )
        Spacer(Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.icon_dot),
            contentDescription = null,
            modifier = Modifier.size(2.dp),
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = comment.createdAt,
            style = textStyleOf(AppTypography.caption, TextColors.primary),
        )
        // Takes the leftover width, which pushes the icon to the far end of the row.
        Spacer(Modifier.weight(1f))
        Icon(
            // The writer can delete the reply, everyone else can report it
            modifier = Modifier
                .size(20.dp)
                .simpleClickable {
                    (if (comment.isMine) onDeleteReplyClick else onReportReplyClick).invoke()
                },
            painter = if (comment.isMine) {
                painterResource(R.drawable.ic_vote_delete)
            } else {
                AppIcons.Common.More.painterResource()
            },
            contentDescription = null,
            tint = ColorPalette.iconTint,
        )
    }
}

@Composable
fun CommunityActionSnackBar(snackBarEvent: () -> SnackBarState) {
    val event = snackBarEvent()
    // A null type shows nothing. The snack bar state and scope are then dropped from composition,
    // and a later event starts with fresh ones.
    if (event.type != null) {
        val snackBarState = rememberSnackBarState()
        val coroutineScope = rememberCoroutineScope()
        // This when has no else branch, so a new Type fails to compile until it gets a message
        // here and an icon below.
        val messageResId = when (event.type) {
            SnackBarState.Type.DELETE_SUCCESS -> R.string.vote_delete_success_message
            SnackBarState.Type.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
            SnackBarState.Type.REPORT_DUPLICATE -> R.string.community_detail_report_duplicate_message
            SnackBarState.Type.COMMENT_TOO_LONG -> R.string.comment_write_max_length_error
            SnackBarState.Type.COMMENT_FETCH_FAILED -> R.string.comment_fetch_error
            SnackBarState.Type.CONTENT_EMPTY -> R.string.community_content_empty
        }
        // Success types get a check icon and the rest get a warning icon.
        val leading = when (event.type) {
            SnackBarState.Type.DELETE_SUCCESS -> SnackBarLeading.Icon(SnackBarIcon.Check)
            SnackBarState.Type.REPORT_SUCCESS -> SnackBarLeading.Icon(SnackBarIcon.Check)
            SnackBarState.Type.REPORT_DUPLICATE -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.COMMENT_TOO_LONG -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.COMMENT_FETCH_FAILED -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.CONTENT_EMPTY -> SnackBarLeading.Icon(SnackBarIcon.Warning)
        }
        SnackBar(
            stringResource(messageResId),
            snackBarState,
            leading = leading,
            bottomPadding = 0.dp,
        )
        // Keyed on the event, so show runs again only when the event changes. Recomposing with an
        // equal event does not show it a second time.
        LaunchedEffect(event) {
            snackBarState.show(coroutineScope)
        }
    }
}
