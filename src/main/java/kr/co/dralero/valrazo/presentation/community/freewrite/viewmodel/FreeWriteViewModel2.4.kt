package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import repository.ItemRepository
import app.community.VoteListState
import vote.VoteState

class FreeWriteViewModel2(
    private val repository: ItemRepository,
    private val postVoteReportUseCase: VoteUseCase,
) : BaseViewModel() {

    /**
     * Starts as `Loading`. The tab and write-select handlers change it only after it becomes
     * `UserVoteList`.
     */
    private val uiState = MutableStateFlow<VoteListState>(VoteListState.Loading)
    private val valueMap = mutableMapOf<Any, Any>()
    private val _loadingState = MutableStateFlow<VoteState?>(null)
    private val _filterState2 = MutableStateFlow(PostType.ALL)
    val filterState2: StateFlow<PostType> = _filterState2.asStateFlow()

    companion object

    override fun onIntent(intent: FreeWriteVoteEvent) {
        when (intent) {
            FreeWriteVoteEvent.OnBackPressed -> {
                viewModelScope.launch {
                    _events.emit(Event.OnBackPressed)
                }
            }
            FreeWriteVoteEvent.OnSharePressed -> {
                viewModelScope.launch {
                    _events.emit(Event.OnSharePressed)
                }
            }
            is FreeWriteVoteEvent.GetUserVoteList -> {
                loadCategoryPosts(intent.categoryId, intent.showPostSnackbar, intent.showWriteSelect, false)
            }
            is FreeWriteVoteEvent.PostVote -> {
                selectOption(intent.readyState, intent.selectedOption)
            }
            is FreeWriteVoteEvent.ProgressEnd -> {
                submitVote(intent.voteId)
            }
            is FreeWriteVoteEvent.EndedAnimationCompleted -> {
                viewModelScope.launch {
                    while (true) {
                        val items = _items.value
                        val updated = items.map {
                            // Only image and video items whose `voteId` matches get `isEnded =
                            // true`. Every other item is kept as the same instance.
                            when (it) {
                                is VoteState.ItemImage -> if (it.voteId == intent.voteId) it.copy(isEnded = true) else it
                                is VoteState.ItemVideo -> if (it.voteId == intent.voteId) it.copy(isEnded = true) else it
                                else -> it
                            }
                        }
                        // The write succeeds only if `_items` still holds the list read above, so
                        // another update made in between is never overwritten. On failure the loop
                        // re-reads and rebuilds from the fresh list.
                        if (_items.compareAndSet(items, updated)) {
                            // Runs only after the ended flag is actually stored, so the loading
                            // state is derived from the updated list.
                            updateLoadingState()
                            break
                        }
                    }
                }
            }
            is FreeWriteVoteEvent.OnImpression -> {
                viewModelScope.launch {
                    _events.emit(Event.OnImpression(intent.vote, intent.filterType, intent.index))
                }
            }
            is FreeWriteVoteEvent.OnDetailItemClick -> {
                viewModelScope.launch {
                    _events.emit(Event.OnDetailItemClick(intent.vote, intent.filterType, intent.index))
                }
            }
            is FreeWriteVoteEvent.OnReadyClick -> {
                viewModelScope.launch {
                    _events.emit(Event.OnReadyClick(intent.vote, intent.optionName, intent.kind, intent.filterType, intent.index))
                }
            }
            FreeWriteVoteEvent.OnMyQuestionClick -> {
                viewModelScope.launch {
                    _events.emit(Event.OnMyQuestionClick)
                }
            }
            is FreeWriteVoteEvent.OnReportClick -> {
                viewModelScope.launch {
                    val dialog = DialogState.ReportDialog(voteState = intent.voteState)
                    _messages.emit(dialog)
                }
            }
            is FreeWriteVoteEvent.OnDeleteClick -> {
                viewModelScope.launch {
                    val dialog = DialogState.DeleteDialog(voteState = intent.voteState)
                    _messages.emit(dialog)
                }
            }
            is FreeWriteVoteEvent.PostVoteReport -> {
                // The toggle is emitted before the refresh is started.
                emitVoteToggle(intent.voteState)
                refreshVote(intent.voteState)
            }
            is FreeWriteVoteEvent.PostVoteDelete -> {
                emitVoteOptionChange(intent.voteState)
                deleteVote(intent.voteState)
            }
            is FreeWriteVoteEvent.OnRefreshVote -> {
                viewModelScope.launch {
                    // An id missing from the current items is ignored without any event.
                    val vote = _items.value.firstOrNull { it.voteId == intent.voteId } ?: return@launch
                    addVoteItem(vote)
                }
            }
            FreeWriteVoteEvent.OnClickWriteVote -> {
                viewModelScope.launch {
                    val canVotePoint = votePointAvailableUseCaseOf()
                    _events.emit(Event.OnClickWriteVote(canVotePoint))
                }
            }
            is FreeWriteVoteEvent.DeleteVote -> {
                applyVoteState(intent.voteState)
            }
            is FreeWriteVoteEvent.DeleteVoteById -> {
                removeVote(intent.voteId)
            }
            FreeWriteVoteEvent.RefreshList -> {
                // Reloads the selected category. The id is null when the list has not loaded or no
                // category is selected. Unlike `GetUserVoteList`, this passes `true` as the last
                // flag and never shows the snackbar or write select.
                val categoryId = (uiState.value as? VoteListState.UserVoteList)?.selectedCategory?.id
                loadCategoryPosts(categoryId, false, false, true)
            }
            FreeWriteVoteEvent.ShowVotePoint -> {
                viewModelScope.launch {
                    _events.emit(Event.ShowVotePoint)
                }
            }
            // Intentionally does nothing here.
            FreeWriteVoteEvent.GetVotePointAvailable -> { }
            FreeWriteVoteEvent.LoadMoreVotes -> { loadNextCommunityPage() }
            is FreeWriteVoteEvent.SelectCategory -> {
                viewModelScope.launch {
                    // Clears the current category's posts before the new page loads, so items from
                    // the old category are not shown under the new one.
                    _items.value = emptyList()
                    loadCategoryPostsPage(intent.categoryId)
                    val state = _listState.value as? VoteListState.UserVoteList
                    val matched = state?.categories?.find { it.id == intent.categoryId }
                    // The category id doubles as the filter index. It is null when the category is
                    // not in the loaded list.
                    val filterIndex = matched?.id
                    // Falls back to the "all" label when no category matches
                    val filterName = matched?.name ?: "전체"
                    _events.emit(Event.SelectFilter(filterIndex, filterName, "community_category_filter_option"))
                }
            }
            is FreeWriteVoteEvent.SelectTab -> {
                _filterState2.value = intent.tab
                val state = uiState.value as? VoteListState.UserVoteList
                // Before the list has loaded, the tab is still recorded and the filter event still
                // fires, but the banner flag is not touched.
                if (state != null) {
                    while (true) {
                        val current = uiState.value
                        // The popular banner shows only when the post filter flag is on and the
                        // ALL tab is selected. Any other tab hides it.
                        val showBanner = FeatureFlags.isPostFilterEnabled && intent.tab == PostType.ALL
                        val updated = state.copy(
                            showPopularBanner = showBanner,
                        )
                        if (uiState.compareAndSet(current, updated)) break
                    }
                }
                viewModelScope.launch {
                    // The `ordinal` is sent as the filter index, so reordering `PostType` changes
                    // the value reported for each tab.
                    _events.emit(Event.SelectFilter(intent.tab.ordinal, intent.tab.displayName, "community_type_filter_option"))
                }
            }
            FreeWriteVoteEvent.ClickPopularBanner -> {
                viewModelScope.launch {
                    _events.emit(Event.NavigateToCommunityPopular)
                }
            }
            FreeWriteVoteEvent.ImpressionPopularBanner -> {
                viewModelScope.launch {
                    _events.emit(Event.OnImpressionPopularBanner)
                }
            }
            FreeWriteVoteEvent.ShowWriteSelect -> {
                val state = uiState.value as? VoteListState.UserVoteList
                // Has no effect until the list state is `UserVoteList`.
                if (state != null) {
                    while (true) {
                        val current = uiState.value
                        val updated = state.copy(
                            showWriteSelect = true,
                        )
                        if (uiState.compareAndSet(current, updated)) break
                    }
                }
            }
        }
    }
}
