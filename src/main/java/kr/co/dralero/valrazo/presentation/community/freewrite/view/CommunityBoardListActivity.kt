/*
 * Hosts the community board screen. It wires CommunityBoardScreen to FreeWriteViewModel2 by
 * turning every UI callback into a view-model intent, and turns the view model's one-off events
 * into navigation, toasts or log lines. Detail screens are opened through detailLauncher, so a
 * deletion they report removes the item here. Write screens go through writeLauncher, so a publish
 * reloads the list. The dialog state lives in the activity: the view model's eventFlow fills it,
 * and confirm or dismiss clears it. On first creation, the intent's tab, category and open-writer
 * extras decide the first load.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.ContextIntentFactory
import app.intent.IntIntentFactory
import app.intent.ItemIntentFactory
import app.intent.PostFilter
import app.intent.ProfileIntentFactory
import app.intent.SettingsIntentFactory
import app.intent.ShareIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.Event
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2.FreeWriteVoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWriteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemImageEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.ItemVideoEvent
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import logging.Logger
import navigation.CommunityNavigator
import vote.VoteState

/**
 * The community board: votes and free posts in one list, by tab and category (FreeWriteViewModel2).
 * A post opens its detail, a vote its vote detail; the write button offers a vote or a free post.
 * A post or vote deleted on its detail screen leaves the list when that screen returns.
 */
class CommunityBoardListActivity : Hilt_CommunityBoardListActivity() {

    /** Opens the popular posts (CommunityPopularActivity). */
    @Inject lateinit var shareIntentFactory: ShareIntentFactory

    /** Opens a free post's detail by its id. */
    @Inject lateinit var itemIntentFactory: ItemIntentFactory

    /** Opens the free-post write screen. */
    @Inject lateinit var settingsIntentFactory: SettingsIntentFactory

    /** Opens a vote's detail by its id. */
    @Inject lateinit var intIntentFactory: IntIntentFactory

    /** Opens the vote write screen. */
    @Inject lateinit var contextIntentFactory: ContextIntentFactory

    /** Opens the user's own posts and votes. */
    @Inject lateinit var profileIntentFactory: ProfileIntentFactory

    /** Shares the board's link. */
    @Inject lateinit var communityNavigator: CommunityNavigator

    /**
     * The view model is scoped to the activity and holds the list, paging and tab state.
     */
    private val viewModel by viewModels<FreeWriteViewModel2>()

    /**
     * Compose state, so writes from the eventFlow collector or from dialog callbacks redraw the
     * screen.
     */
    private var dialogState by mutableStateOf<FreeWriteViewModel2.DialogState?>(null)

    /** A detail screen returns RESULT_OK with the id of what it deleted. */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Only RESULT_OK with data counts. A cancelled detail screen leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // The board-id extra is read first, with the vote-id extra as its default. A vote
            // detail that returns only vote_id = 42 yields 42. When neither extra is present the
            // result is 0, and nothing is deleted.
            val id = data.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, data.getIntExtra(EXTRA_VOTE_ID, 0))
            if (id != 0) viewModel.onIntent(FreeWriteVoteEvent.DeleteVoteById(id))
        }
    }

    /** A write screen returns RESULT_OK once it published: the list reloads and says so. */
    private val writeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The reload keeps the category currently shown. It is null when the state is not a
            // list or no category is selected.
            val categoryId = (viewModel.dialogState.value as? app.community.VoteListState.UserVoteList)?.selectedCategory?.id
            // The arguments are the category, true for the reload, and false for the open-writer
            // flag, so the write-choice sheet does not reopen.
            viewModel.onIntent(FreeWriteVoteEvent.GetUserVoteList(categoryId, true, false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each flow is collected as Compose state, so any change recomposes the screen.
            val viewState by viewModel.dialogState.collectAsState()
            val snackBarState by viewModel.mutableEvents.collectAsState()
            val isRefreshing by viewModel.loadingFlag.collectAsState()
            val selectedFilter by viewModel.categoryFilter.collectAsState()
            // The list-only values, such as isLoading, are read from the state only when it is a
            // UserVoteList.
            val list = viewState as? app.community.VoteListState.UserVoteList
            CommunityBoardScreen(
                viewState = viewState,
                snackBarState = snackBarState,
                dialogState = dialogState,
                isLoading = list?.isLoading == true,
                isRefreshing = isRefreshing,
                selectedFilter = selectedFilter,
                onClickVote = { viewModel.onIntent(FreeWriteVoteEvent.OnClickWriteVote) },
                onClickFreePost = { writeLauncher.launch(settingsIntentFactory.createIntent(this)) },
                onWriteClick = { viewModel.onIntent(FreeWriteVoteEvent.ShowWriteSelect) },
                onBackClick = { viewModel.onIntent(FreeWriteVoteEvent.OnBackPressed) },
                onShareClick = { viewModel.onIntent(FreeWriteVoteEvent.OnSharePressed) },
                onMyClick = { viewModel.onIntent(FreeWriteVoteEvent.OnMyQuestionClick) },
                onReportConfirmClick = {
                    dialogState = null
                    viewModel.onIntent(FreeWriteVoteEvent.PostVoteReport(it))
                },
                onDeleteConfirmClick = {
                    dialogState = null
                    viewModel.onIntent(FreeWriteVoteEvent.PostVoteDelete(it))
                },
                onDialogDismiss = { dialogState = null },
                onFilterSelected = { viewModel.onIntent(FreeWriteVoteEvent.SelectTab(it)) },
                onReadyUiEvent = { vote, option, index ->
                    viewModel.onIntent(FreeWriteVoteEvent.OnReadyClick(vote, option.name, "vote", selectedFilter, index))
                    viewModel.onIntent(FreeWriteVoteEvent.PostVote(vote, option))
                },
                onEndedUiEvent = { vote, event -> onVoteCardEvent(vote, event.toCardEvent(), selectedFilter) },
                onMyQuestionUiEvent = { vote, event -> onVoteCardEvent(vote, event.toCardEvent(), selectedFilter) },
                freeWriteUiEvent = { event ->
                    when (event) {
                        is FreeWriteEvent.Click -> viewModel.onIntent(FreeWriteVoteEvent.OnDetailItemClick(event.item, selectedFilter, event.index))
                        is FreeWriteEvent.Report -> viewModel.onIntent(FreeWriteVoteEvent.OnReportClick(event.item))
                        is FreeWriteEvent.Delete -> viewModel.onIntent(FreeWriteVoteEvent.OnDeleteClick(event.item))
                    }
                },
                onRefreshList = { viewModel.onIntent(FreeWriteVoteEvent.RefreshList) },
                onSelectCategory = { viewModel.onIntent(FreeWriteVoteEvent.SelectCategory(it.id)) },
                onClickDetailItem = { index, vote -> viewModel.onIntent(FreeWriteVoteEvent.OnDetailItemClick(vote, selectedFilter, index)) },
                onProgressEnd = { viewModel.onIntent(FreeWriteVoteEvent.ProgressEnd(it)) },
                onDetailImpression = { index, vote -> viewModel.onIntent(FreeWriteVoteEvent.OnImpression(vote, selectedFilter, index)) },
                onClickPopularBanner = { viewModel.onIntent(FreeWriteVoteEvent.ClickPopularBanner) },
                onImpressionPopularBanner = { viewModel.onIntent(FreeWriteVoteEvent.ImpressionPopularBanner) },
                onLoadMoreDetails = { viewModel.onIntent(FreeWriteVoteEvent.LoadMoreVotes) },
            )
        }
        // Events and dialog states are collected only while the activity is at least STARTED. The
        // collectors restart each time it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.events.collect(::onEvent) }
                launch { viewModel.eventFlow.collect { dialogState = it } }
            }
        }
        // This runs only on the first creation. After a configuration change the view model
        // already holds the list, so it is neither reloaded nor re-filtered.
        if (savedInstanceState == null) {
            // A link's tab (the ordinal of PostFilter, which PostType shares) and category.
            val tab = PostType.entries[intent.getIntExtra(EXTRA_TAB, 0)]
            // Only a tab other than ALL is sent.
            if (tab != PostType.ALL) viewModel.onIntent(FreeWriteVoteEvent.SelectTab(tab))
            // hasExtra separates "no category" (null) from an explicit id, so an id sent as 0 is
            // still passed on.
            val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0).takeIf { intent.hasExtra(EXTRA_CATEGORY_ID) }
            // The first load sends the linked category, false for the reload flag, and the
            // open-writer extra, which shows the write-choice sheet with the list.
            viewModel.onIntent(FreeWriteVoteEvent.GetUserVoteList(categoryId, false, intent.getBooleanExtra(EXTRA_OPEN_WRITER, false)))
        }
    }

    /**
     * One event type for both the image and the video card events, so onVoteCardEvent handles
     * both.
     */
    private enum class CardEvent { CLICK, REPORT, DELETE, ENDED }

    private fun ItemImageEvent.toCardEvent() = when (this) {
        ItemImageEvent.Click -> CardEvent.CLICK
        ItemImageEvent.Report -> CardEvent.REPORT
        ItemImageEvent.Delete -> CardEvent.DELETE
        ItemImageEvent.EndedAnimationCompleted -> CardEvent.ENDED
    }

    /**
     * Video cards have no ended event, so they never produce ENDED.
     */
    private fun ItemVideoEvent.toCardEvent() = when (this) {
        ItemVideoEvent.Click -> CardEvent.CLICK
        ItemVideoEvent.Report -> CardEvent.REPORT
        ItemVideoEvent.Delete -> CardEvent.DELETE
    }

    private fun onVoteCardEvent(vote: VoteState, event: CardEvent, filter: PostType) {
        when (event) {
            CardEvent.CLICK -> {
                // This index is the vote's position in the full votes list, found by equality, not
                // its position in the tab-filtered rows that onClickDetailItem passes. It is -1
                // when the vote is not found or the state is not a list.
                val index = (viewModel.dialogState.value as? app.community.VoteListState.UserVoteList)?.votes?.indexOf(vote) ?: -1
                viewModel.onIntent(FreeWriteVoteEvent.OnDetailItemClick(vote, filter, index))
            }
            CardEvent.REPORT -> viewModel.onIntent(FreeWriteVoteEvent.OnReportClick(vote))
            CardEvent.DELETE -> viewModel.onIntent(FreeWriteVoteEvent.OnDeleteClick(vote))
            // ENDED reports by voteId rather than by the whole VoteState.
            CardEvent.ENDED -> viewModel.onIntent(FreeWriteVoteEvent.EndedAnimationCompleted(vote.voteId))
        }
    }

    /**
     * Handles each one-off event from the view model. Detail and write screens are started through
     * their launchers so their results come back here. The other destinations are started without
     * a result.
     */
    private fun onEvent(event: Event) {
        when (event) {
            Event.OnBackPressed -> finish()
            // The shared link joins the app scheme with the votes-detail host and uses the board
            // title as the share text.
            Event.OnSharePressed -> startActivity(
                communityNavigator.createShareIntent("valrazo.link://" + DeepLinkHost.VOTES_DETAIL.value, getString(R.string.community_board_list_title))
            )
            is Event.OnDetailItemClick -> detailLauncher.launch(
                if (event.vote.isCommunityBoard) itemIntentFactory.createIntent(this, event.vote.voteId)
                else intIntentFactory.createIntent(this, event.vote.voteId)
            )
            is Event.OnClickWriteVote -> writeLauncher.launch(contextIntentFactory.createIntent(this))
            Event.OnMyQuestionClick -> startActivity(profileIntentFactory.createIntent(this))
            Event.NavigateToCommunityPopular -> startActivity(shareIntentFactory.createIntent(this))
            // A network error and a not-found error show the same short toast.
            Event.NetworkError, is Event.NotFoundQuestionError ->
                Toast.makeText(this, R.string.community_board_error, Toast.LENGTH_SHORT).show()
            // Logged only: filters, impressions, option taps, the banner's impression and the vote point notice.
            else -> Logger.log("community_board_event $event")
        }
    }

    /**
     * The extras here form the link contract between createIntent and onCreate.
     */
    companion object {
        /** Open the write-choice sheet with the list. */
        const val EXTRA_OPEN_WRITER = "open_writer"

        /** The id of a vote its detail screen deleted. */
        const val EXTRA_VOTE_ID = "vote_id"

        /** The board on a link's tab and category. */
        const val EXTRA_TAB = "tab"
        /**
         * Put only when a category is given, so onCreate can tell its absence from an id of 0.
         */
        const val EXTRA_CATEGORY_ID = "category_id"

        /**
         * JvmOverloads gives Java callers the shorter overloads. The tab extra is the PostFilter's
         * ordinal, or 0 when none is given.
         */
        @JvmOverloads
        fun createIntent(context: Context, openWriter: Boolean = false, postFilter: PostFilter? = null, categoryId: Int? = null): Intent =
            Intent(context, CommunityBoardListActivity::class.java).putExtra(EXTRA_OPEN_WRITER, openWriter).putExtra(EXTRA_TAB, postFilter?.ordinal ?: 0)
                .apply { categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) } }
    }
}
