/*
 * Holds the state of a community list that mixes vote items and free posts, and turns screen
 * events into use-case calls. onIntent routes each FreeWriteVoteEvent: navigation and analytics go
 * out once on events, dialogs go out on eventFlow, and the rest load, page, post, refresh or
 * delete items. communityItems is the shared working list, and changes reach the screen only when
 * a load, sortUserVotes or notifyItemRangeChanged copies it into the VoteListState in uiState. A
 * vote result takes two events in order: PostVote caches it in itemCache, then ProgressEnd waits
 * until the vote is listed and swaps the cached item in.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import communityboard.DeleteCommunityBoardUseCase
import boardresult.DeleteCommunityBoardResult
import communityboard.ItemRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import mvi.Intent2
import mvi.IntentEffect
import source.VoteSource
import vote.VoteState.ItemImage
import vote.VoteState.ItemLink
import vote.VoteState.ItemText
import vote.VoteState.ItemVideo
import vote.VoteStatus
import voteresult.DeleteVoteResult
import voteresult.PostVoteResult
import voteresult.VoteDetailResult
import communityboard.ReportCommunityBoardUseCase
import app.community.VoteListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityListResult
import kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteMyQuestionUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FetchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteWritePermissionUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitExtensions
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import vote.VoteState

/**
 * Parameter names do not always match their types. getCommunityCategoriesUseCase is the
 * ItemRepository that loadCommunities reads category options from. getVotePointAvailableUseCase is
 * the GetVoteWritePermissionUseCase whose execute() fills isPointAvailable and the
 * OnClickWriteVote event.
 */
class FreeWriteViewModel2(
    private val getCommunityCategoriesUseCase: ItemRepository,
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val postVoteUseCase: PostVoteUseCase,
    private val getUserVoteMetaUseCase: FetchVotesUseCase,
    private val deleteVoteMyQuestionUseCase: DeleteVoteMyQuestionUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    internal val postVoteReportUseCase: VoteUseCase,
    private val getVotePointAvailableUseCase: GetVoteWritePermissionUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    internal val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase
) : BaseViewModel() {

    companion object

    /**
     * Screen state, starting at Loading. A successful loadCommunities replaces it with a fresh
     * UserVoteList, a failed one sets Error, and resetState sets Idle. Most updates here act only
     * on a UserVoteList (or, in updateVote and handleVoteResult, on an existing SingleVote) and
     * leave other states as they are.
     */
    private val uiState = MutableStateFlow<VoteListState>(VoteListState.Loading)
    val dialogState: StateFlow<VoteListState> = uiState.asStateFlow()

    /**
     * One-off screen events. The flow has no replay and no buffer, so emit suspends until every
     * current collector takes the value, and an event emitted with no collector is lost. That is
     * why each emit runs inside viewModelScope.launch.
     */
    private val mutableEvents2 = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents2.asSharedFlow()

    /**
     * The merged vote and free-post list that every item operation works on. loadNextCommunityPage
     * appends each page sorted newest-first by createdAt. sortUserVotes publishes a copy
     * re-ordered by getItemKey and does not re-sort this list itself.
     */
    private val communityItems = MutableStateFlow<List<VoteState>>(emptyList())

    /**
     * Guard against overlapping page loads in loadNextCommunityPage, mirrored into
     * UserVoteList.isLoading by refreshUserVoteState. It is unrelated to the isLoading() function,
     * which reads hasMoreFreePages.
     */
    private var isLoading = false
    private val voteIdCursorMap = mutableMapOf<String, Boolean>()

    /**
     * Current snack bar. Each message is a new SnackBarState whose key makes it unequal to the
     * last one, so a repeat of the same type still reaches collectors of mutableEvents.
     */
    internal val mutableSnackBarState = MutableStateFlow(SnackBarState())
    val mutableEvents: StateFlow<SnackBarState> = mutableSnackBarState.asStateFlow()
    /**
     * Last vote passed to onVoteSelected after a Success result from a delete, post or detail
     * request, or from handleVote; null until then.
     */
    private val filterState = MutableStateFlow<VoteState?>(null)
    val selectedVote = filterState.asStateFlow()

    /**
     * Report and delete confirmation dialogs. Same no-replay behaviour as mutableEvents2.
     */
    private val mutableMessages = MutableSharedFlow<DialogState>()
    val eventFlow = mutableMessages.asSharedFlow()

    /**
     * True while deleteVote or updateVote has a request running (triggerLoadingSwitch) and during
     * a pull-to-refresh in loadCategoryPosts. Cleared by triggerRefresh and by loadCategoryPosts.
     */
    private val mutableLoadingFlag = MutableStateFlow(false)
    val loadingFlag = mutableLoadingFlag.asStateFlow()

    /**
     * Selected post-type tab, written only by SelectTab. loadCommunities reads it so the popular
     * banner shows only on PostType.ALL.
     */
    private val filterState2 = MutableStateFlow(PostType.ALL)
    val categoryFilter = filterState2.asStateFlow()

    /**
     * Logs the error and gives RetrofitExtensions.handleError a lambda that reloads the current
     * category from its first page through retryLoad.
     */
    private fun handleLoadError(throwable: Throwable) {
        Logger.logError.error(throwable)
        RetrofitExtensions.handleError(throwable) { retryLoad() }
    }

    /**
     * 다음 페이지 로딩 (Vote + Free)
     */
    fun loadNextCommunityPage() {
        // Returns early when a page load is already running (the private isLoading field) or when
        // neither feed has more pages. isSubmitEnabled() reads hasMoreVotePages and isLoading()
        // reads hasMoreFreePages, and both are false outside a UserVoteList, so this never fetches
        // before a first successful load.
        if (isLoading || (!isSubmitEnabled() && !isLoading())) return
        // Set before launching, so a call arriving while this page is in flight returns at the
        // check above. refreshUserVoteState then shows the guard in the list state.
        isLoading = true
        refreshUserVoteState()

        viewModelScope.launch {
            try {
                val currentState = uiState.value as? VoteListState.UserVoteList
                val selectedCategoryId = currentState?.selectedCategory?.id

                // The arguments come from the current UserVoteList through its getters:
                // hasMoreVotePages, hasMoreFreePages, currentVoteCursor, currentFreeCursor, then
                // 10, the same figure loadCommunities passes as its limit.
                val result = getCommunityListUseCase(
                    selectedCategoryId,
                    isSubmitEnabled(),
                    isLoading(),
                    getDraftContent(),
                    getDraftTitle(),
                    10
                )

                when (result) {
                    is CommunityListResult.Success -> {
                        // 둘 다 VoteState 로 변환해 합치기
                        val merged = result.votes
                            .map { item -> createVoteItem(item, true) }
                            .plus(
                                result.options.map { item ->
                                    VoteState.Item.create(
                                        item,
                                        getUserIdUseCase.getUserId(),
                                        FeatureFlags.primaryFlag(),
                                        FeatureFlags.secondaryFlag()
                                    )
                                }
                            )

                        // 새 데이터를 최신순으로 정렬해 현재 리스트 뒤에 붙이기
                        communityItems.value = communityItems.value +
                            merged.sortedByDescending { getCreatedAtMillis(it) }

                        // Read again after the suspending call. If the state is no longer a
                        // UserVoteList, the appended items stay in communityItems but are not
                        // published here.
                        val listState = uiState.value as? VoteListState.UserVoteList
                        if (listState != null) {
                            uiState.update {
                                // Only the items and the four paging fields change; categories and
                                // the banner, write-select and point flags keep their values. The
                                // next call therefore reads the new cursors.
                                listState.copy(
                                    votes = communityItems.value,
                                    hasMoreVotePages = result.hasMoreVotePages,
                                    hasMoreFreePages = result.hasMoreFreePages,
                                    currentVoteCursor = result.currentVoteCursor,
                                    currentFreeCursor = result.currentFreeCursor
                                )
                            }
                        }
                    }

                    is CommunityListResult.Failure -> {
                        // Logged with a message here and again inside handleLoadError, which then
                        // offers a reload.
                        Logger.logError.errorWithMessage(result.error, "Failed to load more community list")
                        handleLoadError(result.error)
                    }
                }
            } finally {
                // finally runs after success, failure or cancellation, so the guard is always
                // released and the list state's isLoading returns to false.
                isLoading = false
                refreshUserVoteState()
            }
        }
    }

    /**
     * Passes the argument to resetVoteState, which sets every ItemText with that id to
     * VoteStatus.None and republishes the list. No category is loaded here; the SelectCategory
     * event does that.
     */
    fun selectCategory(categoryId: Int) {
        resetVoteState(categoryId)
    }

    /**
     * Turns a time text into epoch milliseconds. Text with an offset is read as an Instant.
     * Zone-less text is read as a local date-time in the device's current zone, so the same text
     * yields different values in different zones. Null, blank or text that fails both parsers,
     * such as "abc", gives 0.
     */
    fun parseLongSafely(value: String?): Long {
        if (value.isNullOrBlank()) return 0L

        // ISO-8601 Instant 형식으로 먼저 파싱
        val voteLongResult = runCatching {
            Instant.parse(value).toEpochMilliseconds()
        }

        return voteLongResult.getOrElse {
            // 실패하면 LocalDateTime 으로 파싱해 시스템 시간대 기준으로 변환
            runCatching {
                LocalDateTime.parse(value).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
            }.getOrDefault(0L)
        }
    }

    // Results of a vote that still have to be applied, keyed by vote id.
    private val itemCache: MutableMap<Int, VoteState.ItemImage> = mutableMapOf()

    /**
     * Deletes a board post or a vote, chosen by isCommunityBoard, with the loading flag on
     * meanwhile. Both result types are handled alike. Success only records the vote as selected.
     * Deleted removes it from the list and shows the DELETE_SUCCESS snack bar. Failure, and
     * NotFound for board posts, reloads the current category from its first page.
     */
    fun deleteVote(voteState: VoteState) {
        viewModelScope.launch {
            triggerLoadingSwitch()
            try {
                when (voteState.isCommunityBoard) {
                    true -> {
                        when (val result = deleteCommunityBoardUseCase.execute(voteState.voteId)) {
                            DeleteCommunityBoardResult.Success -> onVoteSelected(voteState)

                            is DeleteCommunityBoardResult.Failure -> retryLoad()
                            DeleteCommunityBoardResult.Deleted -> {
                                applyVoteState(voteState)
                                mutableSnackBarState.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                            }

                            DeleteCommunityBoardResult.NotFound -> retryLoad()
                        }
                    }

                    false -> {
                        when (val result =
                            deleteVoteMyQuestionUseCase.execute(voteState.voteId)) {
                            DeleteVoteResult.Success -> onVoteSelected(voteState)

                            is DeleteVoteResult.Failure -> retryLoad()
                            DeleteVoteResult.Deleted -> {
                                applyVoteState(voteState)
                                mutableSnackBarState.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
            }
            // Reached after every handled result and after any caught Throwable once reportError
            // returns, so the flag set by triggerLoadingSwitch is cleared and the list
            // republished.
            triggerRefresh()
        }
    }

    fun handleVote(voteState: VoteState) {
        viewModelScope.launch {
            try {
                onVoteSelected(voteState)
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Posts the chosen option for the vote at readyState.position. Success records the vote as
     * selected. An Option result becomes an ItemImage parked in itemCache under that position, and
     * it is shown only when a ProgressEnd with the same id later runs submitVote.
     */
    fun selectOption(readyState: VoteState.ReadyState, selectedOption: VoteState.ReadyState.SelectedOption) {
        viewModelScope.launch {
            try {
                notifyItemRangeChanged(readyState.position, readyState.count)
                val option = selectedOption.index()
                when (val result = postVoteUseCase.execute(readyState.position, option)) {
                    PostVoteResult.Success -> onVoteSelected(readyState)

                    is PostVoteResult.Failure -> reportError(result.error)
                    is PostVoteResult.Option -> {
                        val item = VoteState.ItemImage.create(result, readyState)
                        // A second Option result for the same position overwrites one still
                        // waiting.
                        itemCache[readyState.position] = item
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Applies the cached result for a vote id and does nothing when none is cached. The item is
     * first swapped into communityItems and shown (as the SingleVote or by republishing the list),
     * then pendingState is cleared, and the cache entry is removed last.
     */
    suspend fun removeOption(index: Int) {
        val item = itemCache[index] ?: return
        replaceVote(index, item)
        handleVoteResult(index, item)
        clearPendingState()
        itemCache.remove(index)
    }

    /**
     * Fetches one vote again and swaps the rebuilt item into the list, with the loading flag on
     * meanwhile. Found rebuilds the item with isVoted false. Success only records the vote as
     * selected.
     */
    fun updateVote(voteState: VoteState) {
        viewModelScope.launch {
            triggerLoadingSwitch()
            try {
                when (val result = getVoteDetailUseCase.execute(voteState.voteId)) {
                    VoteDetailResult.Success -> onVoteSelected(voteState)

                    is VoteDetailResult.Failure -> reportError(result.error)
                    is VoteDetailResult.Found -> {
                        val vote = result.post
                        val newVote = createVoteItem(vote, false)
                        // Matched on voteId, whereas applyVoteState, removeVote and replaceVote
                        // match on id.
                        val updateVote = communityItems.value.map {
                            if (it.voteId == voteState.voteId) newVote else it
                        }
                        communityItems.value = updateVote
                        // A single-vote screen gets the rebuilt item, a user vote list its updated
                        // items; other states are left unchanged.
                        when (uiState.value) {
                            is VoteListState.SingleVote -> uiState.emit(
                                VoteListState.SingleVote(vote = newVote),
                            )

                            is VoteListState.UserVoteList -> sortUserVotes()
                            else -> Unit
                        }
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
            }
            triggerRefresh()
        }
    }

    /**
     * Vote ids that count as ready for awaitVoteReady even when not listed. resetFilters and
     * resetState clear it, and applyCategoryFilter removes one id after its result is applied.
     */
    private val categoryFilters = mutableMapOf<Int, Any?>()

    /**
     * Set back to null by clearPendingState at the end of removeOption.
     */
    private val pendingState = MutableStateFlow<Any?>(null)



    /** Removes the entry with the same id and the same voted flag as [state]. */
    private fun applyVoteState(state: VoteState) {
        viewModelScope.launch {
            // Example: with entries (id 5, voted) and (id 5, not voted), a voted state with id 5
            // removes only the first. No match leaves the list unchanged.
            communityItems.update { beforeList ->
                if (state.isVoted) {
                    beforeList.filterNot { it.isVoted && it.id == state.id }
                } else {
                    beforeList.filterNot { !it.isVoted && it.id == state.id }
                }
            }
            sortUserVotes()
        }
    }

    /**
     * Sort key for sortUserVotes: parseLongSafely reads the item's text, image URL, video URL or
     * link, and any other item type gets 0. Text that is not a time also gives 0. Because sortedBy
     * is stable, zero-keyed items keep their relative order and come before items with a larger
     * key.
     */
    private fun getItemKey(item: VoteState): Long {
        return when (item) {
            is ItemText -> parseLongSafely(item.text)
            is ItemImage -> parseLongSafely(item.imageUrl)
            is ItemVideo -> parseLongSafely(item.videoUrl)
            is ItemLink -> parseLongSafely(item.link)
            else -> 0L
        }
    }

    /** 투표 삭제 */
    private fun removeVote(voteId: Int) {
        viewModelScope.launch {
            // The first entry with the id decides which voted flag is removed. Example: in [A(id
            // 3, not voted), B(id 3, voted)] only A is removed. An unknown id leaves the list as
            // is.
            communityItems.update { beforeList ->
                val outVoteData =
                    beforeList.firstOrNull { it.id == voteId }
                        ?: return@update beforeList

                if (outVoteData.isVoted) {
                    beforeList.filterNot {
                        it.isVoted && it.id == outVoteData.id
                    }
                } else {
                    beforeList.filterNot {
                        !it.isVoted && it.id == outVoteData.id
                    }
                }
            }
            sortUserVotes()
        }
    }

    /**
     * Publishes communityItems, sorted ascending by getItemKey, into the current UserVoteList and
     * does nothing for other states. Only the published copy is sorted.
     */
    private fun sortUserVotes() {
        if (uiState.value is VoteListState.UserVoteList) {
            viewModelScope.launch {
                val currentState = uiState.value as VoteListState.UserVoteList
                val items = communityItems.value
                // State and items are read when the launched coroutine runs, not at the call, so
                // several calls in a row each publish whatever is current then.
                uiState.emit(
                    currentState.copy(
                        votes = items.sortedBy { getItemKey(it) }
                    )
                )
            }
        }
    }

    /**
     * Matches on id, not list position; every vote with that id is replaced (a free post of the
     * same number is not a vote).
     */
    private fun replaceVote(index: Int, newBatch: ItemImage) {
        val items = communityItems.value
        // Example: if a vote and a board post both have id 7, replaceVote(7, item) replaces only
        // the vote. With no vote of that id, nothing changes.
        communityItems.value = items.map { current ->
            if (current.id == index && !current.isCommunityBoard) newBatch else current
        }
    }

    /**
     * Sets every ItemText with the id to VoteStatus.Progress(count) and republishes. Other item
     * types with that id are left untouched.
     */
    private fun replaceVoteResult(voteId: Int, count: Int ) {
        communityItems.update { items ->
            items.map { current ->
                if (current is ItemText && current.id == voteId) {
                    current.copy(status = VoteStatus.Progress(count))
                } else {
                    current
                }
            }
        }
        sortUserVotes()
    }

    /**
     * Same as replaceVoteResult, but the status becomes VoteStatus.None.
     */
    private fun resetVoteState(voteId: Int) {
        communityItems.update { items ->
            items.map { current ->
                if (current is ItemText && current.id == voteId) {
                    current.copy(status = VoteStatus.None)
                } else {
                    current
                }
            }
        }
        sortUserVotes()
    }

    /**
     * Copies the private isLoading guard into UserVoteList.isLoading; other states are left as
     * they are.
     */
    private fun refreshUserVoteState() {
        uiState.update { current ->
            if (current is VoteListState.UserVoteList) {
                current.copy(isLoading = isLoading)
            } else {
                current
            }
        }
    }

    /**
     * Builds an ItemVideo for a video source and a general VoteState otherwise. The second factory
     * argument is always true, and isVoted passes through: true from list loads, false from
     * updateVote.
     */
    private fun createVoteItem(voteData: VoteSource, isVoted: Boolean): VoteState {
        return if (voteData.isVideo) {
            ItemVideo.create(voteData, true, isVoted)
        } else {
            VoteState.create(voteData, true, isVoted)
        }
    }


    /**
     * A SingleVote screen is replaced with one holding the new item, and a UserVoteList is
     * republished from communityItems. Any other state is left unchanged.
     */
    private suspend fun handleVoteResult(voteId: Int, vote: ItemImage) {
        val currentState = uiState.value
        if (currentState is VoteListState.SingleVote) {
            uiState.emit(VoteListState.SingleVote(vote))
            return
        }
        if (currentState is VoteListState.UserVoteList) {
            sortUserVotes()
        }
    }

    /** Polls every 50 ms until the vote is in the list or in [categoryFilters]. */
    private suspend fun awaitVoteReady(voteId: Int) {
        // There is no timeout. If the id never appears, the loop lasts until viewModelScope is
        // cancelled, and then delay ends it by throwing CancellationException.
        while (coroutineContext.isActive) {
            val items = communityItems.value
            if (items.any { it.id == voteId }) {
                return
            }
            if (categoryFilters.containsKey(voteId)) {
                return
            }
            delay(50L)
        }
    }

    private suspend fun awaitVote(voteId: Int) {
        awaitVoteReady(voteId)
    }

    /**
     * Returns to Idle with an empty list and no category marks, and releases the paging guard.
     * itemCache, the cursor map and the other flows keep their values.
     */
    private fun resetState() {
        uiState.value = VoteListState.Idle
        communityItems.value = emptyList()
        categoryFilters.clear()
        isLoading = false
    }

    override fun onCleared() {
        super.onCleared()
        resetState()
    }

    private fun clearPendingState() {
        pendingState.update { null }
    }

    private val valueMap = mutableMapOf<Any, Any>()
    /**
     * The first image or video item whose ended flag is still false, kept current by
     * updateLoadingState.
     */
    private val _loadingState = MutableStateFlow<VoteState?>(null)


    /**
     * Entry point for every screen event. Branches that only emit launch a coroutine because emit
     * suspends. Branches that change state either call a method that launches its own work or, for
     * SelectTab and ShowWriteSelect, update uiState synchronously.
     */
    fun onIntent(intent: FreeWriteVoteEvent) {
        when (intent) {
            FreeWriteVoteEvent.OnBackPressed -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnBackPressed)
                }
            }
            FreeWriteVoteEvent.OnSharePressed -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnSharePressed)
                }
            }
            is FreeWriteVoteEvent.GetUserVoteList -> {
                // First page of the given category, replacing the list, without the
                // pull-to-refresh flag.
                loadCategoryPosts(intent.categoryId, intent.showPostSnackbar, intent.showWriteSelect, false)
            }
            is FreeWriteVoteEvent.PostVote -> {
                selectOption(intent.readyState, intent.selectedOption)
            }
            is FreeWriteVoteEvent.ProgressEnd -> {
                // Applies the result cached by an earlier PostVote. The voteId must equal the
                // readyState.position used as the cache key, or nothing is applied.
                submitVote(intent.voteId)
            }
            is FreeWriteVoteEvent.EndedAnimationCompleted -> {
                // Marks image and video items with that voteId as ended; other types and ids are
                // copied unchanged.
                viewModelScope.launch {
                    while (true) {
                        val items = communityItems.value
                        val updated = items.map {
                            when (it) {
                                is VoteState.ItemImage -> if (it.voteId == intent.voteId) it.copy(isEnded = true) else it
                                is VoteState.ItemVideo -> if (it.voteId == intent.voteId) it.copy(isEnded = true) else it
                                else -> it
                            }
                        }
                        // The write succeeds only if `communityItems` still holds the list read above, so
                        // another update made in between is never overwritten. On failure the loop
                        // re-reads and rebuilds from the fresh list.
                        if (communityItems.compareAndSet(items, updated)) {
                            // Recomputed only after the write succeeds, so it sees the ended flags
                            // just set.
                            updateLoadingState()
                            break
                        }
                    }
                }
            }
            is FreeWriteVoteEvent.OnImpression -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnImpression(intent.vote, intent.filterType, intent.index))
                }
            }
            is FreeWriteVoteEvent.OnDetailItemClick -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnDetailItemClick(intent.vote, intent.filterType, intent.index))
                }
            }
            is FreeWriteVoteEvent.OnReadyClick -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnReadyClick(intent.vote, intent.optionName, intent.kind, intent.filterType, intent.index))
                }
            }
            FreeWriteVoteEvent.OnMyQuestionClick -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnMyQuestionClick)
                }
            }
            is FreeWriteVoteEvent.OnReportClick -> {
                viewModelScope.launch {
                    val dialog = DialogState.ReportDialog(voteState = intent.voteState)
                    mutableMessages.emit(dialog)
                }
            }
            is FreeWriteVoteEvent.OnDeleteClick -> {
                viewModelScope.launch {
                    val dialog = DialogState.DeleteDialog(voteState = intent.voteState)
                    mutableMessages.emit(dialog)
                }
            }
            is FreeWriteVoteEvent.PostVoteReport -> {
                emitVoteToggle(intent.voteState)
                refreshVote(intent.voteState)
            }
            is FreeWriteVoteEvent.PostVoteDelete -> {
                emitVoteOptionChange(intent.voteState)
                deleteVote(intent.voteState)
            }
            is FreeWriteVoteEvent.OnRefreshVote -> {
                viewModelScope.launch {
                    // An id not in the list is ignored; updateVote then launches its own request.
                    val vote = communityItems.value.firstOrNull { it.voteId == intent.voteId } ?: return@launch
                    updateVote(vote)
                }
            }
            FreeWriteVoteEvent.OnClickWriteVote -> {
                viewModelScope.launch {
                    // The permission use case is asked first, so the event carries its current
                    // answer.
                    val canVotePoint = votePointAvailableUseCaseOf()
                    mutableEvents2.emit(Event.OnClickWriteVote(canVotePoint))
                }
            }
            is FreeWriteVoteEvent.DeleteVote -> {
                applyVoteState(intent.voteState)
            }
            is FreeWriteVoteEvent.DeleteVoteById -> {
                removeVote(intent.voteId)
            }
            FreeWriteVoteEvent.RefreshList -> {
                // Reloads the selected category (null outside a UserVoteList) with the
                // pull-to-refresh flag shown.
                val categoryId = (uiState.value as? VoteListState.UserVoteList)?.selectedCategory?.id
                loadCategoryPosts(categoryId, false, false, true)
            }
            FreeWriteVoteEvent.ShowVotePoint -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.ShowVotePoint)
                }
            }
            FreeWriteVoteEvent.GetVotePointAvailable -> { }
            FreeWriteVoteEvent.LoadMoreVotes -> { loadNextCommunityPage() }
            is FreeWriteVoteEvent.SelectCategory -> {
                viewModelScope.launch {
                    // Emptied before loading. On success the first page replaces it anyway; on
                    // failure the list stays empty while uiState becomes Error.
                    communityItems.value = emptyList()
                    loadCategoryPostsPage(intent.categoryId)
                    // Read after the load has finished, so categories come from the newly built
                    // UserVoteList. After a failed load the state is Error, which gives index null
                    // and the fallback name.
                    val state = uiState.value as? VoteListState.UserVoteList
                    val matched = state?.categories?.find { it.id == intent.categoryId }
                    val filterIndex = matched?.id
                    // Falls back to the "all" label when no category matches
                    val filterName = matched?.name ?: "전체"
                    mutableEvents2.emit(Event.SelectFilter(filterIndex, filterName, "community_category_filter_option"))
                }
            }
            is FreeWriteVoteEvent.SelectTab -> {
                // Set first, so a load started afterwards sees the tab when it decides the banner.
                filterState2.value = intent.tab
                val state = uiState.value as? VoteListState.UserVoteList
                if (state != null) {
                    while (true) {
                        val current = uiState.value
                        // This uses FeatureFlags.isPostFilterEnabled, while loadCommunities uses
                        // isPopularBannerEnabled for the same field. In both cases the banner
                        // shows only on the ALL tab.
                        val showBanner = FeatureFlags.isPostFilterEnabled && intent.tab == PostType.ALL
                        val updated = state.copy(
                            showPopularBanner = showBanner,
                        )
                        if (uiState.compareAndSet(current, updated)) break
                    }
                }
                viewModelScope.launch {
                    // Reports the tab as its enum ordinal and display name.
                    mutableEvents2.emit(Event.SelectFilter(intent.tab.ordinal, intent.tab.displayName, "community_type_filter_option"))
                }
            }
            FreeWriteVoteEvent.ClickPopularBanner -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.NavigateToCommunityPopular)
                }
            }
            FreeWriteVoteEvent.ImpressionPopularBanner -> {
                viewModelScope.launch {
                    mutableEvents2.emit(Event.OnImpressionPopularBanner)
                }
            }
            FreeWriteVoteEvent.ShowWriteSelect -> {
                val state = uiState.value as? VoteListState.UserVoteList
                if (state != null) {
                    while (true) {
                        val current = uiState.value
                        // Only showWriteSelect changes. It goes back to false only when
                        // loadCommunities rebuilds the state with a false showBattle.
                        val updated = state.copy(
                            showWriteSelect = true,
                        )
                        if (uiState.compareAndSet(current, updated)) break
                    }
                }
            }
        }
    }



    private val itemsState: StateFlow<List<VoteState>> = communityItems.asStateFlow()


    private val postTypeState: StateFlow<PostType> = filterState2.asStateFlow()


    /**
     * Read-only view of communityItems itself, which can differ from the votes last published in
     * dialogState.
     */
    fun getItemsState(): StateFlow<List<VoteState>> {
        return itemsState
    }

    fun getFilterState(): StateFlow<PostType> {
        return postTypeState
    }

    /**
     * Without the JvmName, this function and the getter generated for the events property would
     * both compile to getEvents() and clash on the JVM.
     */
    @JvmName("getEventsFlow")
    fun getEvents(): SharedFlow<Event> {
        return events
    }

    /**
     * Each of these four helpers emits one event in its own coroutine: NetworkError here, then
     * NotFoundQuestionError, VoteDeleteEvent and VoteReportEvent, each carrying the given vote.
     */
    fun emitRefresh() {
        viewModelScope.launch {
            mutableEvents2.emit(
                Event.NetworkError
            )
        }
    }


    fun emitVoteStateChange(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents2.emit(
                Event.NotFoundQuestionError(voteState)
            )
        }
    }

    fun emitVoteOptionChange(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents2.emit(
                Event.VoteDeleteEvent(voteState)
            )
        }
    }

    fun emitVoteToggle(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents2.emit(
                Event.VoteReportEvent(voteState)
            )
        }
    }

    /**
     * Loads the first page of both feeds (cursor null, limit 10) for a category and rebuilds the
     * whole UserVoteList from it. showBattle becomes showWriteSelect. A failed result sets Error,
     * while a thrown exception propagates to the caller.
     */
    suspend fun loadCommunities(
        categoryId: Int?,
        forceRefresh: Boolean,
        showBattle: Boolean,
    ) {
        val result = getCommunityListUseCase.execute(
            categoryId = categoryId,
            voteEnable = true,
            freeEnable = true,
            cursor = null,
            period = null,
            limit = 10
        )

        when (result) {
            is CommunityListResult.Success -> {
                val itemsWithViewType = buildList {
                    addAll(result.votes.map { item -> createVoteItem(item, true) })
                    addAll(result.options.map { option ->
                        VoteState.Item.create(
                            option = option,
                            pickedOptionId = getUserIdUseCase.getUserId(),
                            primaryTheme = FeatureFlags.primaryId,
                            secondaryTheme = FeatureFlags.secondaryId,
                        )
                    })
                }

                // A refresh replaces the list, otherwise the new page is appended
                val sortedItems = when {
                    // Both comparators receive this view model. In the append case only the new
                    // page is sorted, and the existing items keep their order.
                    forceRefresh -> itemsWithViewType.sortedWith(TimestampComparator(this))
                    else -> communityItems.value + itemsWithViewType
                        .sortedWith(TimestampComparatorAlt(this))
                }

                communityItems.value = sortedItems

                // The lambda discards the previous state and builds a new one, so paging and flags
                // come only from this result. update may run the lambda more than once under
                // contention, which repeats the category and permission calls inside it.
                uiState.update { state ->
                    val categories = getCommunityCategoriesUseCase.fetchCategoryOptions()
                    // null when categoryId is null or not among the fetched options.
                    val selectedCategory =
                        categories.firstOrNull { opt -> categoryId != null && opt.id == categoryId }


                    VoteListState.UserVoteList(
                        isPointAvailable = getVotePointAvailableUseCase.execute(),
                        showPopularBanner = FeatureFlags.isPopularBannerEnabled && filterState2.value == PostType.ALL,
                        showWriteSelect = showBattle,
                        isLoading = false,
                        categories = categories,
                        selectedCategory = selectedCategory,
                        votes = communityItems.value,
                        hasMoreFreePages = result.hasMoreFreePages,
                        hasMoreVotePages = result.hasMoreVotePages,
                        currentFreeCursor = result.currentFreeCursor,
                        currentVoteCursor = result.currentVoteCursor

                    )
                }

            }

            is CommunityListResult.Failure -> {
                // The list state becomes Error; communityItems is left as it was.
                Logger.logError(result.error, "Failed to load community list")
                uiState.value = VoteListState.Error
            }
        }
    }

    /**
     * These two return the current UserVoteList's currentFreeCursor and currentVoteCursor, or null
     * outside a UserVoteList. loadNextCommunityPage passes them on as paging cursors.
     */
    fun getDraftTitle(): String? {
        val currentUiState = uiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.currentFreeCursor
    }

    fun getDraftContent(): String? {
        val currentUiState = uiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.currentVoteCursor
    }

    /**
     * These two return hasMoreFreePages and hasMoreVotePages, or false outside a UserVoteList.
     * When both are false, loadNextCommunityPage stops.
     */
    fun isLoading(): Boolean {
        val currentUiState = uiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.hasMoreFreePages ?: false
    }

    fun isSubmitEnabled(): Boolean {
        val currentUiState = uiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.hasMoreVotePages ?: false
    }

    /**
     * Aliases: writeEvents is the events flow and votes is the loading flag.
     */
    val writeEvents = events
    val votes: StateFlow<Boolean> = loadingFlag



    /**
     * Reloads from the first page. resetFilters first drops waiting vote results, so a ProgressEnd
     * for an item cached before the reload applies nothing. With pullToRefresh the loading flag
     * shows while the load runs. With showPostSnackbar, CREATE_SUCCESS follows once
     * loadCommunities returns without throwing.
     */
    fun loadCategoryPosts(
        categoryId: Int?,
        showPostSnackbar: Boolean,
        showWriteSelect: Boolean,
        pullToRefresh: Boolean
    ) {
        viewModelScope.launch {
            try {
                resetFilters()
                if (pullToRefresh) mutableLoadingFlag.update { true }
                // The first page takes the place of the list, whichever way the reload came.
                loadCommunities(categoryId, true, showWriteSelect)
                if (showPostSnackbar) mutableSnackBarState.update {
                    SnackBarState(SnackBarState.SnackBarType.CREATE_SUCCESS)
                }
                if (pullToRefresh) mutableLoadingFlag.update { false }

            } catch (e: Exception) {
                // Only thrown exceptions land here; a Failure result is handled inside
                // loadCommunities.
                Logger.logError(e)
                uiState.update { VoteListState.Error }
            } finally {
                // Clears the flag again 100 ms later even when the load threw, so the spinner does
                // not stay on after an exception.
                if (pullToRefresh) {
                    delay(100)
                    mutableLoadingFlag.update { false }
                }
            }
        }
    }


    /**
     * Order matters here. replaceVote only swaps items already in communityItems, and removeOption
     * drops the cache entry afterwards, so applying the result before the vote is listed would
     * lose it. awaitVote waits for the vote, removeOption applies the result, and
     * applyCategoryFilter removes the id's mark and republishes.
     */
    fun submitVote(voteId: Int) {
        viewModelScope.launch {
            awaitVote(voteId)
            removeOption(voteId)
            applyCategoryFilter(voteId)
        }
    }


    /**
     * Confirmation dialogs sent on eventFlow. The key defaults to the creation time, so two
     * dialogs for the same vote made in different milliseconds are unequal data-class values.
     */
    sealed class DialogState : IntentEffect {
        data class ReportDialog(
            val key: Long = System.currentTimeMillis(),
            val voteState: VoteState
        ) : DialogState()

        data class DeleteDialog(
            val key: Long = System.currentTimeMillis(),
            val voteState: VoteState
        ) : DialogState()
    }

    // key defaults to the creation time so that two snack bars of the same type are still distinct
    class SnackBarState(
        val type: SnackBarType? = null,
        val key: Long = System.currentTimeMillis(),
    ) : IntentEffect {
        /**
         * Equal only when type and key both match. Two messages of the same type created in the
         * same millisecond compare equal, and MutableStateFlow keeps the first and drops the
         * second.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SnackBarState) return false
            if (type != other.type) return false
            if (key != other.key) return false
            return true
        }

        override fun hashCode(): Int {
            // A null type hashes to 0, because Kotlin's hashCode on a null receiver returns 0.
            var result = type.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "SnackBarState(type=$type, key=$key)"
        }

        enum class SnackBarType { REPORT_SUCCESS, REPORT_DUPLICATE, DELETE_SUCCESS, CREATE_SUCCESS }
    }

    /**
     * One-off effects sent on events. Each is emitted once and never replayed to later collectors.
     */
    sealed class Event {

        /**
         * index is a category id or a tab ordinal, name is the shown label, and uiName tells which
         * filter the selection came from.
         */
        data class SelectFilter(val index: Int?, val name: String, val uiName: String) : Event()

        data class VoteDeleteEvent(val voteState: VoteState) : Event()

        data class NotFoundQuestionError(val voteState: VoteState) : Event()

        data class VoteReportEvent(val voteState: VoteState) : Event()

        data class OnClickWriteVote(val isPointAvailable: Boolean) : Event()

        data object ShowVotePoint: Event()

        data object OnClickCta : Event()
        data object OnMyQuestionClick : Event()
        data object OnImpressionPopularBanner : Event()
        data class OnImpression(val vote: VoteState, val filterType: PostType, val index: Int) : Event()
        data class OnDetailItemClick(val vote: VoteState, val filterType: PostType, val index: Int) : Event()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType: PostType, val index: Int) : Event()
        data object OnSharePressed : Event()
        data object OnBackPressed : Event()
        data object NetworkError : Event()
        data object NavigateToCommunityPopular : Event()
    }

    // Events sent from the vote list screen to this view model.
    sealed class FreeWriteVoteEvent : Intent2 {
        data class SelectTab(val tab: PostType) : FreeWriteVoteEvent()
        data class SelectCategory(val categoryId: Int?) : FreeWriteVoteEvent()

        data object RefreshList : FreeWriteVoteEvent()

        data object ShowWriteSelect : FreeWriteVoteEvent()
        data object OnClickWriteVote : FreeWriteVoteEvent()

        data object OnMyQuestionClick : FreeWriteVoteEvent()

        data object GetVotePointAvailable: FreeWriteVoteEvent()
        data object ShowVotePoint: FreeWriteVoteEvent()

        data object LoadMoreVotes : FreeWriteVoteEvent()

        /**
         * Loads a category's first page without the pull-to-refresh flag; both flags pass to
         * loadCategoryPosts.
         */
        data class GetUserVoteList(val categoryId: Int?, val showPostSnackbar: Boolean, val showWriteSelect: Boolean) : FreeWriteVoteEvent()

        data class OnRefreshVote(val voteId: Int) : FreeWriteVoteEvent()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class OnImpression(val vote: VoteState, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class OnDetailItemClick(val vote: VoteState, val filterType: PostType, val index: Int) : FreeWriteVoteEvent()
        data class DeleteVote(val voteState: VoteState) : FreeWriteVoteEvent()
        data class DeleteVoteById(val voteId: Int) : FreeWriteVoteEvent()

        data class OnDeleteClick(val voteState: VoteState) : FreeWriteVoteEvent()
        data class OnReportClick(val voteState: VoteState) : FreeWriteVoteEvent()

        data object OnBackPressed: FreeWriteVoteEvent()
        data object OnSharePressed: FreeWriteVoteEvent()

        data class EndedAnimationCompleted(val voteId: Int) : FreeWriteVoteEvent()

        data class PostVoteReport(val voteState: VoteState) : FreeWriteVoteEvent()
        data class PostVoteDelete(val voteState: VoteState) : FreeWriteVoteEvent()
        data class PostVote(val readyState: VoteState.ReadyState, val selectedOption: VoteState.ReadyState.SelectedOption) : FreeWriteVoteEvent()

        /**
         * voteId must equal the readyState.position of the PostVote whose result is waiting.
         */
        data class ProgressEnd(val voteId: Int) : FreeWriteVoteEvent()

        // 배너 클릭
        data object ClickPopularBanner: FreeWriteVoteEvent()

        // 배너 노출
        data object ImpressionPopularBanner : FreeWriteVoteEvent()

    }

    /** Loads the selected category's list again from its first page. */
    fun retryLoad() {
        // The category is null outside a UserVoteList.
        val categoryId = (uiState.value as? VoteListState.UserVoteList)?.selectedCategory?.id
        loadCategoryPosts(categoryId, false, false, false)
    }

    /** Shows the loading flag while a vote request runs; triggerRefresh clears it. */
    private fun triggerLoadingSwitch() {
        mutableLoadingFlag.value = true
    }

    /** Clears the loading flag and publishes the current items to the list state. */
    private fun triggerRefresh() {
        mutableLoadingFlag.value = false
        sortUserVotes()
    }

    /** The vote a request finished for; the screen reads it through selectedVote. */
    internal fun onVoteSelected(voteState: VoteState) {
        filterState.value = voteState
    }

    /** Republishes the items, so the rows of the vote being posted redraw. */
    private fun notifyItemRangeChanged(position: Int, count: Int) {
        uiState.update { current ->
            if (current is VoteListState.UserVoteList) current.copy(votes = communityItems.value) else current
        }
    }

    /** The order of a vote in the list: its creation time. */
    internal fun getItemId(vote: VoteState): Long = getCreatedAtMillis(vote)

    /**
     * Sort key when a page is appended. A missing or unparsable createdAt gives 0, so such items
     * go to the end of a newest-first page.
     */
    private fun getCreatedAtMillis(vote: VoteState): Long = parseLongSafely(vote.createdAt)

    /** The first image or video vote whose result animation has not ended yet, or null. */
    private fun updateLoadingState() {
        // Re-run after each ended mark, so it moves on to the next item still animating and is
        // null once none is left.
        _loadingState.value = communityItems.value.firstOrNull {
            (it is VoteState.ItemImage && !it.isEnded) || (it is VoteState.ItemVideo && !it.isEnded)
        }
    }

    /** Reports the vote or board post; the outcome shows a snack bar. */
    private fun refreshVote(voteState: VoteState) {
        viewModelScope.launch {
            VoteReportSuspendLambda(voteState, this@FreeWriteViewModel2).run()
        }
    }

    private suspend fun votePointAvailableUseCaseOf(): Boolean = getVotePointAvailableUseCase.execute()

    /** Loads the first page of the category's posts into the emptied list. */
    private suspend fun loadCategoryPostsPage(categoryId: Int?) {
        // forceRefresh true replaces the list; showBattle false hides the write select.
        loadCommunities(categoryId, true, false)
    }

    /** Forgets the waiting vote results and category marks of the list being replaced. */
    private fun resetFilters() {
        // Clearing itemCache drops results from PostVote that are still waiting for ProgressEnd.
        categoryFilters.clear()
        voteIdCursorMap.clear()
        itemCache.clear()
    }

    /** The vote's result is applied: it no longer counts as waiting in [categoryFilters]. */
    private fun applyCategoryFilter(voteId: Int) {
        categoryFilters.remove(voteId)
        sortUserVotes()
    }
}
