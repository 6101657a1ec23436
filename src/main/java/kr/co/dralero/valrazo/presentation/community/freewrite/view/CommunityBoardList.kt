/*
 * Draws the community list in Compose: a tab row, category chips, an optional popular-posts
 * banner, an empty-state prompt, and one card per row of the selected tab. The caller owns all
 * state and actions. Each composition reads the state through getState, filters it by the selected
 * tab, and reports taps, impressions and the end of a vote's progress through the callbacks. A
 * scroll watcher requests the next page when the last visible item is near the end and the state
 * reports more pages and no load in progress. Cards differ by the row's VoteState subtype and
 * share VoteCard, OptionRow and Results for their layout.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community.VoteListState
import entity.CategoryOption
import imagesize.ImageSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.DialogState
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWriteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemImageEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemVideoEvent
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.valrazo.designsystem.extentions.noRippleClickable
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens
import vote.VoteState

/** A tap on an option of a vote the user can still vote on: the vote, the option and the row. */
typealias DialogClickListener = (vote: VoteState.ReadyState, option: VoteState.ReadyState.SelectedOption, index: Int) -> Unit

/** How long a tapped option's progress runs before the vote's result is shown (the home card's fill). */
private const val VOTE_PROGRESS_MILLIS = 1000L

/** The write-choice sheet opens with the list when the list was asked to show it. */
val VoteListState.UserVoteList.showWriteBottomSheet: Boolean get() = showWriteSelect

/** The vote (or post) a report dialog asks about. */
val DialogState.ReportDialog.vote: VoteState get() = voteState
/**
 * Reports and deletes are keyed by voteId, which is taken from the same VoteState the dialog
 * holds.
 */
val DialogState.ReportDialog.voteId: Int get() = voteState.voteId

/** The vote (or post) a delete dialog asks about. */
val DialogState.DeleteDialog.vote: VoteState get() = voteState
val DialogState.DeleteDialog.voteId: Int get() = voteState.voteId

/** The rows the tab shows: every row (ALL), the votes (PICK_ONE) or the free posts (FREE_POST). */
internal fun List<VoteState>.forTab(tab: PostType): List<VoteState> = when (tab) {
    // ALL returns the list itself, with no copy made.
    PostType.ALL -> this
    // The votes tab and the free-posts tab split the list on isCommunityBoard, so every row lands
    // in exactly one of the two.
    PostType.PICK_ONE -> filterNot { it.isCommunityBoard }
    PostType.FREE_POST -> filter { it.isCommunityBoard }
}

/**
 * The community list: the tabs (all, votes, free posts), the category chips, the popular-posts
 * banner and the rows of the selected tab. Nearing the end of the list asks for the next page.
 */
@Composable
internal fun CommunityBoardList(
    getState: () -> VoteListState.UserVoteList,
    scrollState: LazyListState,
    onSelectCategory: (CategoryOption) -> Unit,
    onReadyUiEvent: DialogClickListener,
    onEndedUiEvent: (VoteState.ItemImage, ItemImageEvent) -> Unit,
    onMyQuestionUiEvent: (VoteState.ItemVideo, ItemVideoEvent) -> Unit,
    onClickDetailItem: (Int, VoteState) -> Unit,
    onProgressEnd: (Int) -> Unit,
    onDetailImpression: (Int, VoteState) -> Unit,
    onClickPopularBanner: () -> Unit,
    onImpressionPopularBanner: () -> Unit,
    onLoadMoreDetails: () -> Unit,
    selectedFilter: PostType,
    onFilterSelected: (PostType) -> Unit,
    onWriteClick: () -> Unit,
    freeWriteUiEvent: (FreeWriteEvent) -> Unit,
) {
    // State is read fresh on every composition. rows is the tab-filtered list, and the `index`
    // values handed to the callbacks below are positions in rows, not in state.votes.
    val state = getState()
    val rows = state.votes.forTab(selectedFilter)
    // The scroll collector below runs for a long time. Reading the paging flags through this
    // updated reference lets it see the newest state without being restarted on every state
    // change.
    val currentState by rememberUpdatedState(state)

    // Keying the effect on rows.size restarts the collector when the row count changes. That
    // resets distinctUntilChanged, so a user who stays at the bottom after a page arrives can
    // trigger the next page.
    LaunchedEffect(scrollState, rows.size) {
        // The value is the index of the last visible lazy item, or 0 when nothing is laid out yet.
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .collect { last ->
                val total = scrollState.layoutInfo.totalItemsCount
                // Indexes count the header items (tabs, chips, banner, empty prompt) as well as
                // the rows. With 20 items in total, the last visible index must be 17 or more.
                // isLoading blocks a second request while one is in flight.
                if (total > 0 && last >= total - 3 && (currentState.hasMoreVotePages || currentState.hasMoreFreePages) && !currentState.isLoading) {
                    onLoadMoreDetails()
                }
            }
    }

    // The 96dp bottom padding leaves space below the last row.
    LazyColumn(state = scrollState, modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 96.dp)) {
        // The fixed keys keep the header items from being confused with rows, whose keys start
        // with "post-" or "vote-".
        item(key = "tabs") {
            Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Every PostType gets a tab. Only the selected one is drawn in the primary color.
                PostType.entries.forEach { tab ->
                    Text(
                        text = tab.displayName,
                        modifier = Modifier.noRippleClickable { onFilterSelected(tab) },
                        style = textStyle(AppTypography.subtitle, if (tab == selectedFilter) TextColorTokens.primary else TextColorTokens.tertiary),
                    )
                }
            }
        }
        item(key = "categories") {
            LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Chips are keyed by category id, and lazy-list keys must be unique, so each id
                // may appear only once in state.categories.
                items(state.categories, key = { it.id }) { category ->
                    val selected = state.selectedCategory?.id == category.id
                    Text(
                        text = category.name,
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(if (selected) TextColorTokens.primary else ColorPaletteTokens.surfaceVariant)
                            .noRippleClickable { onSelectCategory(category) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        style = textStyle(AppTypography.label, if (selected) Color.White else TextColorTokens.secondary),
                    )
                }
            }
        }
        // The banner item exists only while the state asks for it.
        if (state.showPopularBanner) {
            item(key = "popular") {
                // The effect runs each time the banner item enters composition. Scrolling it away
                // and back reports another impression.
                LaunchedEffect(Unit) { onImpressionPopularBanner() }
                Text(
                    text = stringResource(R.string.community_board_popular_banner),
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .background(ColorPaletteTokens.surfaceVariant, RoundedCornerShape(12.dp))
                        .noRippleClickable(onClickPopularBanner)
                        .padding(16.dp),
                    style = textStyle(AppTypography.bodyBold, TextColorTokens.primary),
                )
            }
        }
        // The empty prompt appears along with the tabs and chips when the selected tab has no
        // rows. It offers the same write action as the screen's write button.
        if (rows.isEmpty()) {
            item(key = "empty") {
                Column(modifier = Modifier.fillMaxWidth().padding(40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = stringResource(R.string.community_board_empty), style = textStyle(AppTypography.body, TextColorTokens.secondary))
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.community_board_write_title),
                        modifier = Modifier.noRippleClickable(onWriteClick),
                        style = textStyle(AppTypography.bodyBold, TextColorTokens.primary),
                    )
                }
            }
        }
        // The prefix keeps keys unique when a free post and a vote share a numeric id. For
        // example, post 5 and vote 5 become "post-5" and "vote-5".
        itemsIndexed(rows, key = { _, row -> (if (row.isCommunityBoard) "post-" else "vote-") + row.id }) { index, row ->
            LaunchedEffect(row.id) { onDetailImpression(index, row) }
            Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                // Each VoteState subtype gets its own card and its own callback family. Subtypes
                // not listed here leave the row's column empty.
                when (row) {
                    is VoteState.Item -> FreePostCard(row, onClick = { freeWriteUiEvent(FreeWriteEvent.Click(row, index)) }, onMore = {
                        freeWriteUiEvent(if (row.isMine) FreeWriteEvent.Delete(row) else FreeWriteEvent.Report(row))
                    })
                    is VoteState.ReadyState -> {
                        // A tapped option is voted and marked; once its progress has run, the vote's
                        // result (kept by the view model) takes the card's place.
                        var picked by remember(row.id) { mutableStateOf<Int?>(null) }
                        // Once an option is picked, the effect waits VOTE_PROGRESS_MILLIS and then
                        // reports onProgressEnd for this row. If the row leaves composition first,
                        // the effect is cancelled and nothing is reported.
                        picked?.let { LaunchedEffect(it) { delay(VOTE_PROGRESS_MILLIS); onProgressEnd(row.id) } }
                        // This card has no more-button, because no onMore is passed.
                        VoteCard(
                            title = row.title,
                            imageUrl = row.imageUrl,
                            onClick = { onClickDetailItem(index, row) },
                        ) {
                            // The picked option gets a full bar (share 1f). The other options get
                            // none.
                            row.options.forEach { option ->
                                OptionRow(option.name, if (picked == option.order) 1f else null, onClick = {
                                    if (picked == null) {
                                        picked = option.order
                                        // The SelectedOption is built from the tapped option's
                                        // name and order, and index is the row's position in the
                                        // filtered rows.
                                        onReadyUiEvent(row, VoteState.ReadyState.SelectedOption(option.name, option.order), index)
                                    }
                                })
                            }
                        }
                    }
                    is VoteState.ItemImage -> {
                        // A vote the server has ended (is_ended) tells so once its result has been drawn.
                        if (row.isEnded) {
                            // An ended vote reports EndedAnimationCompleted once per time it
                            // enters composition, keyed on its id.
                            LaunchedEffect(row.id) {
                                onEndedUiEvent(row, ItemImageEvent.EndedAnimationCompleted)
                            }
                        }
                        // The whole title opens the item, and the more-icon always reports the
                        // item.
                        VoteCard(row.title, row.imageUrl, onClick = { onEndedUiEvent(row, ItemImageEvent.Click) }, onMore = {
                            onEndedUiEvent(row, ItemImageEvent.Report)
                        }) {
                            // Image items always show the results, with the ended notice when
                            // isEnded is true.
                            Results(row.options, row.optionCounts, row.isEnded)
                        }
                    }
                    is VoteState.ItemVideo -> VoteCard(row.title, null, onClick = { onMyQuestionUiEvent(row, ItemVideoEvent.Click) }, onMore = {
                        onMyQuestionUiEvent(row, ItemVideoEvent.Report)
                    }) {
                        // A video item shows results once the user has voted or the state asks for
                        // them. Otherwise its options only open the item and cast no vote.
                        if (row.showResult || row.isVoted) Results(row.options, row.optionCounts, row.isEnded)
                        else row.options.forEach { OptionRow(it, null, onClick = { onMyQuestionUiEvent(row, ItemVideoEvent.Click) }) }
                    }
                    is VoteState.ItemText -> VoteCard(row.text, null, onClick = { onClickDetailItem(index, row) }) {
                        // Text items and link items have no voting in the list. Every option tap
                        // opens the detail, just as the title does.
                        row.options.forEach { OptionRow(it, null, onClick = { onClickDetailItem(index, row) }) }
                    }
                    is VoteState.ItemLink -> VoteCard(row.title, null, onClick = { onClickDetailItem(index, row) }) {
                        row.options.forEach { OptionRow(it, null, onClick = { onClickDetailItem(index, row) }) }
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * A free post's card: category, up to three lines of content, author and comment count on the
 * left, an optional thumbnail, and an action icon on the right.
 */
@Composable
internal fun FreePostCard(item: VoteState.Item, onClick: () -> Unit, onMore: () -> Unit) {
    // The whole card is clickable, not just its text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, ColorPaletteTokens.surfaceVariant, RoundedCornerShape(16.dp))
            .noRippleClickable(onClick)
            .padding(16.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // The category line and its spacer appear only when the post has a category name.
            item.categoryName?.let {
                Text(text = it, style = textStyle(AppTypography.caption, TextColorTokens.secondary))
                Spacer(Modifier.height(4.dp))
            }
            Text(text = item.content, maxLines = 3, style = textStyle(AppTypography.body, TextColorTokens.primary))
            Spacer(Modifier.height(8.dp))
            Text(
                text = listOfNotNull(item.nickname, stringResource(R.string.community_board_comment_count, item.commentCount)).joinToString(" · "),
                style = textStyle(AppTypography.caption, TextColorTokens.secondary),
            )
        }
        // The thumbnail and its spacer appear only when there is a thumbnail URL.
        item.thumbnailUrl?.let {
            Spacer(Modifier.size(12.dp))
            CoilImage(it, null, ImageSize.M, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
        }
        Spacer(Modifier.size(8.dp))
        // The icon shows delete for the user's own posts and more for other posts. It calls the
        // same onMore either way, and the caller decides between delete and report.
        Icon(
            painter = painterResource(if (item.isMine) R.drawable.ic_vote_delete else R.drawable.ic_more),
            contentDescription = null,
            modifier = Modifier.size(20.dp).noRippleClickable(onMore),
            tint = ColorPaletteTokens.iconTint,
        )
    }
}

/**
 * The shared frame for vote cards: a title row, an optional image, and the caller's option
 * content.
 */
@Composable
private fun VoteCard(
    title: String,
    imageUrl: String?,
    onClick: () -> Unit,
    onMore: (() -> Unit)? = null,
    options: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, ColorPaletteTokens.surfaceVariant, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the title is clickable, not the card's border area or its options.
            Text(text = title, modifier = Modifier.weight(1f).noRippleClickable(onClick), style = textStyle(AppTypography.bodyBold, TextColorTokens.primary))
            // The more-icon appears only when onMore is given. Ready, text and link cards pass
            // none.
            if (onMore != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_more),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).noRippleClickable(onMore),
                    tint = ColorPaletteTokens.iconTint,
                )
            }
        }
        // A null or blank URL draws no image and no spacer above it.
        if (!imageUrl.isNullOrBlank()) {
            Spacer(Modifier.height(8.dp))
            CoilImage(imageUrl, null, ImageSize.L, modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.FillWidth)
        }
        Spacer(Modifier.height(8.dp))
        options()
    }
}

/**
 * share is the filled fraction of the bar, from 0 to 1. Null draws no bar.
 */
@Composable
private fun OptionRow(name: String, share: Float?, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPaletteTokens.surfaceVariant)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (share != null) {
            // The fill is drawn before the text, so the text stays on top of it. Its width is the
            // row's width times share.
            Box(modifier = Modifier.fillMaxWidth(share).height(40.dp).background(Color(0x33FF5A78)))
        }
        Text(text = name, modifier = Modifier.padding(horizontal = 12.dp), style = textStyle(AppTypography.body, TextColorTokens.primary))
    }
}

/** Each option with its share of the votes as a bar, and the number of voters. */
@Composable
private fun Results(options: List<String>, counts: List<Int>, isEnded: Boolean) {
    // The total is the sum of all counts. Options without a count are treated as 0.
    val total = counts.sum()
    options.forEachIndexed { i, name ->
        val count = counts.getOrElse(i) { 0 }
        // Percentages use integer division and round down. Counts [1, 2] give 33% and 66%. A zero
        // total shows 0% and an empty bar, which avoids dividing by zero. The empty onClick makes
        // result rows inert.
        OptionRow("$name  ${if (total == 0) 0 else count * 100 / total}%", if (total == 0) 0f else count.toFloat() / total, onClick = {})
    }
    // Below the bars sits the voter total, with the ended notice appended when isEnded is true.
    Text(
        text = stringResource(R.string.community_board_vote_count, total) +
            if (isEnded) " · " + stringResource(R.string.community_board_vote_ended) else "",
        style = textStyle(AppTypography.caption, TextColorTokens.secondary),
    )
}
