/*
 * Builds the community board screen: a top bar over a pull-to-refresh body that switches among
 * loading, list and error views by VoteListState, plus a floating write button, a write-type
 * bottom sheet, a snackbar, report/delete confirm dialogs and a loading spinner. Data arrives as
 * parameters and user actions go up through callback lambdas. The only state held here is UI
 * state: scroll position, pull-to-refresh state and whether the write sheet is open. Content owns
 * the LazyListState and shares it with the list and BottomButtonSection, so the scroll-to-top
 * button and the collapsing write label follow the list's own scroll.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.co.dralero.valrazo.R
import app.community.VoteListState
import entity.CategoryOption
import elevation.ShadowStyle
import ui.colors.TextColorTokens as TextColor
import palette.loadingIndicatorBackground
import palette.writeButtonBackground
import snackbaricon.SnackbarIconType
import snackbaricon.SnackbarLeading
import typography.AppTypography as TypographyTokens
import typography.textStyle as textStyleOf
import vote.VoteState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.DialogState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.SnackBarState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.SnackBarState.SnackBarType
import kr.co.dralero.valrazo.presentation.community.vote.view.DeleteConfirmDialog
import kr.co.dralero.valrazo.presentation.community.vote.view.ReportConfirmDialog
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWriteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemImageEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemVideoEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListError
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListLoading
import kr.co.valrazo.designsystem.component.buttons.ScrollToTopButton
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackbarState
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.extentions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.IconSet
import kr.co.valrazo.designsystem.foundation.shadow.dropShadow
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacer

/**
 * Renders viewState from the given flags and forwards most callbacks unchanged to Content. The
 * snackbar, dialog and spinner come after the Column, as siblings in the caller's layout rather
 * than inside the Column, and don't get the passed modifier.
 */
@Composable
internal fun CommunityBoardScreen(
    modifier: Modifier = Modifier,
    viewState: VoteListState, 
    snackBarState: SnackBarState,
    dialogState: DialogState?,
    isLoading: Boolean,
    isRefreshing: Boolean,
    selectedFilter: PostType,
    onClickVote: () -> Unit = {},
    onClickFreePost: () -> Unit = {},
    onWriteClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onMyClick: () -> Unit = {},
    onReportConfirmClick: (VoteState) -> Unit = {},
    onDeleteConfirmClick: (VoteState) -> Unit = {},
    onDialogDismiss: () -> Unit = {},
    onFilterSelected: (PostType) -> Unit = {},
    onReadyUiEvent: DialogClickListener = { _, _, _ -> },
    onEndedUiEvent: (VoteState.ItemImage, ItemImageEvent) -> Unit = { _,_ -> },
    onMyQuestionUiEvent: (VoteState.ItemVideo, ItemVideoEvent) -> Unit = { _, _ -> },
    freeWriteUiEvent:(FreeWriteEvent) -> Unit = {},
    onRefreshList: () -> Unit = {},
    onSelectCategory: (CategoryOption) -> Unit = {},
    onClickDetailItem: (Int, VoteState) -> Unit = { _, _ -> },
    onProgressEnd: (Int) -> Unit = { },
    onDetailImpression: (Int, VoteState) -> Unit = { _, _ -> },
    onClickPopularBanner: () -> Unit = { },
    onImpressionPopularBanner: () -> Unit  = { },
    onLoadMoreDetails: () -> Unit = { },
) {
    Column(
        modifier = modifier
    ) {
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            title = TopBarItem.Title.Text(stringResource(R.string.community_board_list_title)),
            leftItem = TopBarItem.Action.Back(onClick = onBackClick),
            firstRightItem = TopBarItem.Action.Share(onClick = onShareClick),
            secondRightItem = TopBarItem.Action(icon = IconSet.Type.MyInactive, onClick = onMyClick),
        )

        // 컨텐츠 영역
        Content(
            getViewState = { viewState },
            getRefreshing = { isRefreshing },
            onClickVote = onClickVote,
            onClickFreePost = onClickFreePost,
            onWriteClick = onWriteClick,
            selectedFilter = selectedFilter,
            onFilterSelected = onFilterSelected,
            onReadyUiEvent = onReadyUiEvent,
            onEndedUiEvent = onEndedUiEvent,
            onMyQuestionUiEvent = onMyQuestionUiEvent,
            freeWriteUiEvent = freeWriteUiEvent,
            onRefreshList = onRefreshList,
            onSelectCategory = onSelectCategory,
            onClickDetailItem = onClickDetailItem,
            onProgressEnd = onProgressEnd,
            onDetailImpression = onDetailImpression,
            onClickPopularBanner = onClickPopularBanner,
            onImpressionPopularBanner = onImpressionPopularBanner,
            onLoadMoreDetails = onLoadMoreDetails,
        )
    }
    //스낵바
    VoteActionSnackBar(snackBarEvent = { snackBarState })
    //다이얼로그
    dialogState?.let {
        // Any other dialog state renders nothing. Cancel, back and an outside touch ask the caller
        // to clear dialogState.
        when(it) {
            is DialogState.ReportDialog -> ReportConfirmDialog(
                it.voteId,
                { onReportConfirmClick(it.vote) },
                onDialogDismiss,
                onDialogDismiss,
            )
            is DialogState.DeleteDialog -> DeleteConfirmDialog(
                it.voteId,
                { onDeleteConfirmClick(it.vote) },
                onDialogDismiss,
                onDialogDismiss,
            )
            else -> Unit
        }
    }
    //로딩
    VoteLoading(isLoading)
}

/**
 * Takes the view state and refreshing flag as lambdas. getViewState is read once at the top, so a
 * new state recomposes this whole function. getRefreshing is read separately by the refresh box
 * and by its indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    getViewState: () -> VoteListState,
    getRefreshing: () -> Boolean,
    onClickVote: () -> Unit,
    onClickFreePost: () -> Unit,
    onWriteClick: () -> Unit,
    selectedFilter: PostType = PostType.ALL,
    onFilterSelected: (PostType) -> Unit = {},
    onReadyUiEvent: DialogClickListener,
    onEndedUiEvent: (VoteState.ItemImage, ItemImageEvent) -> Unit,
    onMyQuestionUiEvent: (VoteState.ItemVideo, ItemVideoEvent) -> Unit,
    freeWriteUiEvent: (FreeWriteEvent) -> Unit,
    onRefreshList: () -> Unit,
    onSelectCategory: (CategoryOption) -> Unit,
    onClickDetailItem: (Int, VoteState) -> Unit,
    onProgressEnd: (Int) -> Unit,
    onDetailImpression: (Int, VoteState) -> Unit,
    onClickPopularBanner: () -> Unit,
    onImpressionPopularBanner: () -> Unit,
    onLoadMoreDetails: () -> Unit,
) {
    // Read once so the when, isEmpty and the remember key below all see the same state.
    val viewState = getViewState()
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on viewState, so each new, unequal state resets the flag from that state. A
    // UserVoteList with showWriteBottomSheet = true opens the sheet, and Idle or Error start
    // closed. Between state changes, only local taps open or close it.
    var showBottomSheet by remember(viewState) {
        mutableStateOf((viewState as? VoteListState.UserVoteList)?.showWriteBottomSheet ?: false)
    }
    // derivedStateOf reduces the scroll position to a boolean. Readers then recompose only when
    // the list leaves or returns to its start, not on every scrolled pixel.
    val isScrolled by remember { derivedStateOf { scrollState.canScrollBackward } }
    val refreshState = rememberPullToRefreshState()

    // True for every state other than UserVoteList, and for a null or empty votes list, so the
    // floating buttons appear only when there are posts.
    val isEmpty = (viewState as? VoteListState.UserVoteList)?.votes.isNullOrEmpty()

    Box(modifier = Modifier.fillMaxSize()) {
        // isRefreshing is controlled by the caller. After onRefreshList runs, the spinner keeps
        // going until the caller passes false again.
        PullToRefreshBox(
            isRefreshing = getRefreshing(),
            onRefresh = onRefreshList,
            state = refreshState,
            indicator = {
                LoadingSpinnerIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    state = refreshState,
                    isRefreshing = getRefreshing(),
                )
            },
            content = {
                when (viewState) {
                    // Idle is drawn as the loading placeholder.
                    VoteListState.Idle -> VoteListLoading()
                    is VoteListState.UserVoteList -> {
                        // Gets the same scrollState as BottomButtonSection, so scroll-to-top moves
                        // this list. Its write trigger opens the sheet the same way the floating
                        // button does.
                        CommunityBoardList(
                            { viewState },
                            scrollState,
                            onSelectCategory,
                            onReadyUiEvent,
                            onEndedUiEvent,
                            onMyQuestionUiEvent,
                            onClickDetailItem,
                            onProgressEnd,
                            onDetailImpression,
                            onClickPopularBanner,
                            onImpressionPopularBanner,
                            onLoadMoreDetails,
                            selectedFilter,
                            onFilterSelected,
                            {
                                // Callback first, then open the sheet; both write entry points
                                // keep this order.
                                onWriteClick()
                                showBottomSheet = true
                            },
                            freeWriteUiEvent,
                        )
                    }
                    // VoteListError is given onRefreshList, the same callback pull-to-refresh
                    // uses.
                    VoteListState.Error -> VoteListError(onRefreshList)
                    else -> Unit
                }
            }
        )

        if (!isEmpty) {
            // Emitted after PullToRefreshBox in the same Box, so the buttons are drawn above the
            // list.
            BottomButtonSection(
                coroutineScope = coroutineScope,
                scrollState = scrollState,
                canScrollBackward = isScrolled,
                writeClick = {
                    onWriteClick()
                    showBottomSheet = true
                }
            )
        }

        if (showBottomSheet) {
            // onDismissRequest, from a swipe-down, back or an outside tap, closes the sheet, as
            // does picking either option. A later unequal viewState can also reset it through the
            // remember key.
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                containerColor = Color.White,
                content = {
                    WriteBottomSheetContent(
                        onClickVote = {
                            onClickVote()
                            showBottomSheet = false
                        },
                        onClickFreePost = {
                            onClickFreePost()
                            showBottomSheet = false
                        }
                    )
                }
            )
        }
    }
}


/**
 * Stacks, at the bottom-right of the enclosing Box, an optional scroll-to-top button, the write
 * button and a fade strip. canScrollBackward drives both buttons. Once the list is scrolled off
 * its start, the scroll-to-top button appears and the write button drops its label.
 */
@Composable
private fun BoxScope.BottomButtonSection(
    coroutineScope: CoroutineScope,
    scrollState: LazyListState,
    canScrollBackward: Boolean,
    writeClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomEnd),
        horizontalAlignment = Alignment.End,
    ) {
        if (canScrollBackward) {
            // Launched in Content's remembered scope, so the animated scroll is not tied to this
            // button staying composed.
            ScrollToTopButton(
                modifier = Modifier.padding(end = 16.dp, bottom = 10.dp),
                onClick = {
                    coroutineScope.launch { scrollState.animateScrollToItem(0) }
                },
            )
        }
        WriteActionButton(
            showText = !canScrollBackward,
            onClick = writeClick,
            modifier = Modifier.padding(end = 16.dp, bottom = 10.dp),
        )
        // A 24dp gradient, transparent to white, fades list items out beneath the buttons across
        // the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    Brush.verticalGradient(listOf(Color.White.copy(alpha = 0f), Color.White))
                )
        )
    }
}



/**
 * The spinner state is remembered, so it survives recompositions and only the effect below shows
 * or hides it.
 */
@Composable
fun VoteLoading(
    isLoading: Boolean,
) {
    val loadingSpinnerState = remember { LoadingSpinnerState() }
    LoadingSpinner(state = loadingSpinnerState)
    // Keyed on isLoading, so each change cancels the previous run and takes the matching branch.
    // show receives the effect's own scope, which is cancelled when isLoading changes again or
    // this leaves composition.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}


/**
 * Shows one snackbar for a SnackBarState whose type is set; a null type renders nothing.
 */
@Composable
fun VoteActionSnackBar(
    snackBarEvent: () -> SnackBarState,
) {
    val event = snackBarEvent()

    // When type turns null this block leaves composition, dropping the remembered snackbar state
    // and scope. The next event starts fresh.
    if (event.type != null) {
        val snackbarState = rememberSnackbarState()
        val coroutineScope = rememberCoroutineScope()
        // Both whens are used as values with no else branch, so they must cover every
        // SnackBarType. A new type fails to compile until it gets entries here. Only
        // REPORT_DUPLICATE gets the warning icon; the others use success.
        val messageRes = when (event.type) {
            SnackBarType.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
            SnackBarType.REPORT_DUPLICATE -> R.string.vote_detail_report_duplicate_message
            SnackBarType.DELETE_SUCCESS -> R.string.vote_delete_success_message
            SnackBarType.CREATE_SUCCESS -> R.string.vote_create_success_message
        }
        val leading = when (event.type) {
            SnackBarType.REPORT_SUCCESS -> SnackbarLeading.Icon(SnackbarIconType.Success)
            SnackBarType.REPORT_DUPLICATE -> SnackbarLeading.Icon(SnackbarIconType.Warning)
            SnackBarType.DELETE_SUCCESS -> SnackbarLeading.Icon(SnackbarIconType.Success)
            SnackBarType.CREATE_SUCCESS -> SnackbarLeading.Icon(SnackbarIconType.Success)
        }
        SnackBar(
            message = stringResource(messageRes),
            state = snackbarState,
            leading = leading,
            bottomPadding = 0.dp,
        )
        // Keyed on the event, so an event equal to the one already shown does not show again while
        // the block stays composed. A new unequal event, or any event after type passed through
        // null, shows it.
        LaunchedEffect(event) {
            snackbarState.show(coroutineScope)
        }
    }
}


/**
 * A 48dp box that slides down with the pull and plays a Lottie spinner while refreshing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingSpinnerIndicator(
    modifier: Modifier = Modifier,
    state: PullToRefreshState,
    isRefreshing: Boolean,
) {
    val threshold = 80.dp
    Box(
        modifier = modifier
            .size(48.dp)
            .drawWithContent {
                // Draws the content inside a clip rectangle starting at the box's top, so the part
                // translated above that edge is not drawn.
                clipRect(top = 0f) {
                    this@drawWithContent.drawContent()
                }
            }
            // 당긴 거리에 맞춰 인디케이터를 위에서 내려오게 한다
            .graphicsLayer {
                // Starts one full height above its slot and moves down with the pull. With the
                // 48dp box, fraction 0 gives 0 × 80 − 48 = −48dp (hidden), 0.5 gives 40 − 48 =
                // −8dp, and 1.0 gives 80 − 48 = +32dp. threshold is converted to pixels because
                // size.height is in pixels.
                translationY = state.distanceFraction * threshold.toPx() - size.height
                clip = true
            }
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously and is null until ready; the effect below checks
        // for that.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.valrazo_loading))
        val lottieAnimatable = rememberLottieAnimatable()
        LottieAnimation(
            composition = composition,
            progress = lottieAnimatable.progress,
            modifier = Modifier
                .size(48.dp)
                .background(loadingIndicatorBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillHeight,
        )
        // Restarts when loading finishes or the refreshing flag flips. A loaded composition while
        // refreshing loops for Int.MAX_VALUE iterations. Otherwise the looping run is cancelled
        // and replaced by a call with zero iterations.
        LaunchedEffect(composition, isRefreshing) {
            if (composition != null && isRefreshing) {
                lottieAnimatable.animate(composition, iterations = Int.MAX_VALUE)
            } else {
                lottieAnimatable.animate(composition, iterations = 0)
            }
        }
    }
}


@Composable
fun WriteActionButton(
    showText: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier comes before background and padding, so the whole padded pill is the
    // touch target. RoundedCornerShape(50) is 50 percent, which keeps the ends fully round at any
    // width. Horizontal padding drops from 16dp to 10dp when the label is hidden, keeping the
    // icon-only button compact.
    Row(
        modifier = modifier
            .dropShadow(ShadowStyle.CARD, 9999.dp)
            .wrapContentSize()
            .noRippleClickable(onClick = onClick)
            .background(writeButtonBackground, RoundedCornerShape(50))
            .padding(horizontal = (if (showText) 16 else 10).dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(IconSet.Type.Plus.iconRes),
            contentDescription = "Add post",
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        // The label animates in and out, so the pill grows and shrinks smoothly as scrolling
        // toggles showText.
        AnimatedVisibility(visible = showText) {
            Text(
                text = stringResource(R.string.community_board_write_title),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
            )
        }
    }
}

/**
 * Sheet body: a title, then the vote and free-post options with fixed spacing. Each option only
 * forwards to its callback; closing the sheet is handled by Content's wrappers.
 */
@Composable
fun WriteBottomSheetContent(
    onClickVote: () -> Unit,
    onClickFreePost: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.community_board_write_title),
            style = textStyleOf(TypographyTokens.sheetTitle, TextColor.primary),
        )
        VerticalSpacer(Spacing.SPACING_20)

        WriteBottomContentButton(
            title = stringResource(R.string.community_board_vote_option_title),
            description = stringResource(R.string.community_board_vote_option_description),
            iconRes = R.drawable.icon_hand_point_b_3d,
            onClick = { onClickVote() }
        )

        VerticalSpacer(Spacing.SPACING_16)

        WriteBottomContentButton(
            title = stringResource(R.string.community_board_free_post_title),
            description = stringResource(R.string.community_board_free_post_description),
            iconRes = R.drawable.icon_bubble_capsule_a_2_3d,
            onClick = { onClickFreePost() }
        )

        VerticalSpacer(Spacing.SPACING_24)
    }
}

/**
 * One sheet option: a white rounded card with a decorative icon, a title and a secondary
 * description line.
 */
@Composable
private fun WriteBottomContentButton(
    title: String,
    description: String,
    iconRes: Int,
    onClick: () -> Unit,
) {

    // Clickable comes first in the chain, so taps anywhere on the padded card trigger onClick.
    Row(
        Modifier
            .noRippleClickable(onClick = onClick)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(16.dp), spotColor = Color(0x1E000000))
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(start = 20.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description marks the icon as decorative; the title text carries the meaning.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = title,
                style = textStyleOf(TypographyTokens.buttonTitle, TextColor.primary),
            )
            VerticalSpacer(Spacing.SPACING_2)
            Text(
                text = description,
                style = textStyleOf(TypographyTokens.buttonDescription, TextColor.secondary),
            )
        }

    }
}
