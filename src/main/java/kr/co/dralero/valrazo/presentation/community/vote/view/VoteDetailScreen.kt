/*
 * Compose parts of the vote detail screen. The two dialogs pass only the vote's id to the shared
 * confirm dialogs. VoteDetailTopBar and VoteDetailContent must be given the same LazyListState,
 * because the list's scroll position decides whether the bar shows the title. The content draws
 * nothing until the vote is loaded. After that it shows the question item, a divider, the comment
 * count and the comments from VoteItemDetailViewModel's state, in that order.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel
import theme.ScreenBackground
import androidx.compose.foundation.background
import vote.UserVote

/** Told of the vote detail list's scrolling; the screen's listener takes the defaults. */
interface VoteDetailScrollListener

/** Asks whether to report [vote]. */
@Composable
fun VoteReportDialog(vote: UserVote, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
    // Only the id is passed on; the rest of the vote is not used.
    ReportConfirmDialog(vote.id, onConfirm, onCancel, onDismiss)
}

/** Asks whether to delete the user's own [vote]. */
@Composable
fun VoteDeleteDialog(vote: UserVote, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
    DeleteConfirmDialog(vote.id, onConfirm, onCancel, onDismiss)
}

/** The back button, and the vote's title once the list has scrolled past the question. */
@Composable
fun VoteDetailTopBar(listState: LazyListState, voteDetail: UserVote?, onClickBack: () -> Unit) {
    // derivedStateOf recomposes the bar only when this boolean flips, not on every scroll pixel.
    // It becomes true once item 0, the question, has fully left the screen.
    val scrolledPastQuestion by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    Row(
        modifier = Modifier.fillMaxWidth().height(52.dp).background(ScreenBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClickBack) {
            Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }
        // A null title shows as empty text rather than hiding the bar's text slot.
        if (scrolledPastQuestion && voteDetail != null) {
            Text(text = voteDetail.title.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}

/**
 * The vote (its question and each option with its count, the total, whether it has ended) and
 * below it the vote's comments with their count.
 */
@Composable
fun VoteDetailContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    voteDetail: UserVote?,
    itemDetailState: VoteItemDetailViewModel.UiState,
    scrollListener: VoteDetailScrollListener,
) {
    // The padding comes from the caller, typically a scaffold, so the list does not sit under its
    // bars.
    LazyColumn(state = listState, contentPadding = paddingValues) {
        // Comments already loaded stay hidden until the vote itself arrives, because every item is
        // inside this check.
        if (voteDetail != null) {
            // This must stay the first item: the top bar treats index 0 as the question.
            item(key = "question") {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = voteDetail.title.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    val counts = voteDetail.optionCounts.orEmpty()
                    // Counts are matched to options by index. With three options and counts [4,
                    // 1], the third option shows 0.
                    voteDetail.options.orEmpty().forEachIndexed { index, option ->
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(text = option)
                            Text(text = (counts.getOrNull(index) ?: 0).toString())
                        }
                    }
                    // The server's voteCount is used if present; otherwise the counts are summed,
                    // so [4, 1] gives 5.
                    Text(text = (voteDetail.voteCount ?: counts.sum()).toString(), fontSize = 12.sp)
                }
            }
            item(key = "divider") { HorizontalDivider(thickness = 8.dp) }
            item(key = "comment_count") {
                // This is the vote's full comment count, which can exceed the comments listed
                // below.
                Text(text = itemDetailState.totalCount.toString(), modifier = Modifier.padding(20.dp), fontWeight = FontWeight.Bold)
            }
            // Comment ids must be unique here, since LazyColumn rejects duplicate keys.
            items(itemDetailState.comments, key = { it.id }) { comment ->
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
                    Text(text = comment.nickname.orEmpty(), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    Text(text = comment.content, fontSize = 14.sp)
                }
            }
        }
    }
}
