/*
 * These are stateless Compose pieces of the product page's review list. Each one only draws what
 * it is given and reports taps through lambdas. ReviewItem draws one review card. The two sheets
 * share SheetRows, which draws only while its BottomSheetState is visible. The two snackbars only
 * pass a fixed message to the design system's SnackBar.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.SnackBarState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import review.Review
import typography.AppTypography
import typography.textStyle
import user.User

/**
 * A review card of the product page: the writer (opens their reviews), the rating and text (open
 * the review), and the like, comment, scrap and menu buttons. The menu is the edit/delete menu for
 * the user's own review and the report sheet for others'. A review of a blocked writer is folded
 * into a note; tapping it reads the list again.
 */
@Composable
fun ReviewItem(
    user: User,
    review: Review,
    isBlocked: Boolean,
    onReviewClick: () -> Unit,
    onMenuClick: () -> Unit,
    onScrapClick: () -> Unit,
    onBlockedClick: () -> Unit,
    onUserClick: () -> Unit,
    onGgomInfoClick: () -> Unit,
    onLikeClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    // A blocked writer's review composes nothing but this note, so onBlockedClick is the only
    // callback that can fire.
    if (isBlocked) {
        Text(
            text = stringResource(R.string.review_blocked_user),
            style = textStyle(AppTypography.body, Color.Gray),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onBlockedClick).padding(20.dp),
        )
        return
    }
    // The per-review test tag lets UI tests find a single card by id.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp).testTag("review_${review.id}")) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            // A writer without a name is shown by their userId.
            Text(
                text = review.name ?: review.userId,
                style = textStyle(AppTypography.bodyBold, Color.Black),
                modifier = Modifier.clickable(onClick = onUserClick),
            )
            // The menu dot appears on every review; which sheet it opens is decided by the caller
            // of onMenuClick.
            Text(text = "⋮", modifier = Modifier.clickable(onClick = onMenuClick).padding(horizontal = 8.dp))
        }
        // The rating is clamped to 0..5 before repeating: 7 draws five stars, and -1 draws none.
        Text(text = "★".repeat(review.rating.coerceIn(0, 5)), style = textStyle(AppTypography.body, Color(0xFFFFB300)))
        // The good and bad texts form one tappable block; a null text is skipped.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onReviewClick)) {
            review.goodText?.let { Text(text = it, style = textStyle(AppTypography.body, Color.Black)) }
            review.badText?.let { Text(text = it, style = textStyle(AppTypography.body, Color.DarkGray)) }
        }
        // The ggom row appears only when the review has an info URL.
        if (review.ggomInfoUrl != null) {
            Text(text = stringResource(R.string.review_ggom_info), modifier = Modifier.clickable(onClick = onGgomInfoClick).padding(vertical = 4.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 8.dp)) {
            // A null like count shows as 0; the label turns red once the user has liked the
            // review.
            Text(
                text = stringResource(R.string.review_like_count, review.likeCount ?: 0),
                color = if (review.isLiked) Color.Red else Color.Gray,
                modifier = Modifier.clickable(onClick = onLikeClick).testTag("review_like_${review.id}"),
            )
            // The comment label calls onReviewClick, the same callback as the review body.
            Text(text = stringResource(R.string.review_comment), color = Color.Gray, modifier = Modifier.clickable(onClick = onReviewClick))
            Text(
                text = stringResource(R.string.review_scrap),
                color = if (review.isScrapped) Color.Black else Color.Gray,
                modifier = Modifier.clickable(onClick = onScrapClick).testTag("review_scrap_${review.id}"),
            )
            // Report is offered only when the review's userId differs from the current user's.
            if (review.userId != user.userId) {
                Text(text = stringResource(R.string.review_report), color = Color.Gray, modifier = Modifier.clickable(onClick = onReportClick))
            }
        }
    }
}

/** The sheet of the user's own review: edit or delete it. */
@Composable
fun ReviewMenuBottomSheet(state: BottomSheetState, onEdit: () -> Unit, onDelete: () -> Unit) {
    // The rows are laid out in this order: edit first, then delete.
    SheetRows(state, listOf(stringResource(R.string.review_menu_edit) to onEdit, stringResource(R.string.review_menu_delete) to onDelete))
}

/** The sheet of another user's review: report it. */
@Composable
fun ReviewReportBottomSheet(state: BottomSheetState, onReport: () -> Unit) {
    SheetRows(state, listOf(stringResource(R.string.review_report) to onReport))
}

@Composable
private fun SheetRows(state: BottomSheetState, rows: List<Pair<String, () -> Unit>>) {
    // A hidden sheet emits no UI at all.
    if (!state.isVisible) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        rows.forEach { (label, onClick) ->
            Text(text = label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp))
        }
        // Only this close row hides the sheet; the other rows just call their lambda, so hiding
        // after an edit, delete or report is left to that lambda.
        Text(text = stringResource(R.string.close), color = Color.Gray, modifier = Modifier.fillMaxWidth().clickable { state.hide() }.padding(horizontal = 20.dp, vertical = 14.dp))
    }
}

/** Tells that the review was scrapped. */
@Composable
fun ReviewScrapSnackbar(state: SnackBarState) {
    // Shown through the state passed in, so the caller decides when it appears.
    SnackBar(message = stringResource(R.string.review_scrapped), state = state)
}

/** Tells that the review's scrap was removed. */
@Composable
fun ReviewScrapRemoveSnackbar(state: SnackBarState) {
    // Same pattern as the scrap snackbar, with the removal message.
    SnackBar(message = stringResource(R.string.review_scrap_removed), state = state)
}
