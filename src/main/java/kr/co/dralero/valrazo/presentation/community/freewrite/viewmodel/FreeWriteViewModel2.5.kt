package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import category.CategoryOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityListResult
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteWritePermissionUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import repository.ItemRepository
import app.community.VoteListState
import votestate.VoteState

// View model that sends one-off events to its event flow and loads the community list
// together with the vote state.
class FreeWriteViewModel2(
    private val repository: ItemRepository,
    private val communityListUseCase: CommunityListUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteReportUseCase: VoteUseCase,
    private val getVotePointAvailableUseCase: GetVoteWritePermissionUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseViewModel() {

    /**
     * Stays Loading until the first loadCommunities call finishes with success or failure.
     */
    private val mutableUiState = MutableStateFlow<VoteListState>(VoteListState.Loading)
    private val uiState: StateFlow<VoteListState> = mutableUiState.asStateFlow()
    private val communityItems = MutableStateFlow<List<VoteState>>(listOf())


    private val filterState: Map<PostType, List<CategoryOption>> = emptyMap()
    private val itemsState: StateFlow<List<VoteState>> = communityItems.asStateFlow()

    /**
     * With no replay or buffer, an event sent while nothing is collecting is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    private val eventFlow = mutableEvents.asSharedFlow()

    private val filterState2 = MutableStateFlow(PostType.ALL)
    private val postTypeState: StateFlow<PostType> = filterState2.asStateFlow()

    companion object

    fun getItemsState(): StateFlow<List<VoteState>> {
        return itemsState
    }

    fun getFilterState(): StateFlow<PostType> {
        return postTypeState
    }

    fun getEvents(): SharedFlow<Event> {
        return eventFlow
    }

    fun emitRefresh() {
        viewModelScope.launch {
            mutableEvents.emit(
                Event.NetworkError
            )
        }
    }


    fun emitVoteStateChange(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents.emit(
                Event.NotFoundQuestionError(voteState)
            )
        }
    }

    fun emitVoteOptionChange(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents.emit(
                Event.VoteDeleteEvent(voteState)
            )
        }
    }

    fun emitVoteToggle(voteState: VoteState) {
        viewModelScope.launch {
            mutableEvents.emit(
                Event.VoteReportEvent(voteState)
            )
        }
    }

    /**
     * Suspends, so the caller picks the scope. A failure leaves communityItems as it was and only
     * switches the UI state to Error.
     */
    suspend fun loadCommunities(
        categoryId: Int?,
        forceRefresh: Boolean,
        showBattle: Boolean,
    ) {
        // Always asks for the first page (null cursor, no period), with at most 10 entries,
        // covering both vote and free posts.
        val result = communityListUseCase.execute(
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
                    // Items come before options here, but the sort below sets the final order.
                    addAll(result.items.map { item -> createVoteItem(item, true) })
                    addAll(result.options.map { option ->
                        VoteState.OptionState.fromItem(
                            option = option,
                            pickedOptionId = getUserIdUseCase.getUserId(),
                            primaryTheme = FeatureFlags.primaryId,
                            secondaryTheme = FeatureFlags.secondaryId,
                        )
                    })
                }

                // A refresh replaces the list, otherwise the new page is appended
                val sortedItems = when {
                    // Precedence matters in the else branch: only the new page is sorted, then
                    // appended, so existing entries keep their order. A refresh sorts the whole
                    // fresh list and drops the old one.
                    forceRefresh -> itemsWithViewType.sortedWith(SortByVoteOrder(this))
                    else -> communityItems.value + itemsWithViewType
                        .sortedWith(SortByVoteOrderAppend(this))
                }

                communityItems.value = sortedItems

                // update may run this lambda more than once if the state changes at the same time,
                // which repeats the repository and use case calls inside it.
                mutableUiState.update { state ->
                    val categories = repository.fetchCategoryOptions()
                    val selectedCategory =
                        categories.firstOrNull { opt -> categoryId != null && opt.categoryId == categoryId }


                    VoteListState.UserVoteList(
                        isVotePointAvailable = getVotePointAvailableUseCase.execute(),
                        isPopularEnable = FeatureFlags.isPopularBannerEnabled && filterState2.value == PostType.ALL,
                        isBattleEnable = showBattle,
                        votePointAvailable = false,
                        categories = categories,
                        selectedCategory = selectedCategory,
                        items = communityItems.value,
                        hasMoreFreePages = result.hasMoreFree,
                        hasMoreVotePages = result.hasMoreVotes,
                        currentFreeCursor = result.currentFreeCursor,
                        currentVoteCursor = result.currentVoteCursor

                    )
                }

            }

            is CommunityListResult.Failure -> {
                Logger.logError(result.error, "Failed to load community list")
                mutableUiState.value = VoteListState.Error
            }
        }
    }

    fun getDraftTitle(): String? {
        val currentUiState = mutableUiState.value
        // Null unless the current state is UserVoteList.
        return (currentUiState as? VoteListState.UserVoteList)?.currentFreeCursor
    }

    fun getDraftContent(): String? {
        val currentUiState = mutableUiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.currentVoteCursor
    }

    fun isLoading(): Boolean {
        val currentUiState = mutableUiState.value
        // False in Loading or Error states.
        return (currentUiState as? VoteListState.UserVoteList)?.hasMoreFreePages ?: false
    }

    fun isSubmitEnabled(): Boolean {
        val currentUiState = mutableUiState.value
        return (currentUiState as? VoteListState.UserVoteList)?.hasMoreVotePages ?: false
    }

}
