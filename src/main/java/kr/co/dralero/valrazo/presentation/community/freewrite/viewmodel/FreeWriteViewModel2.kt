package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import communityboard.DeleteCommunityBoardUseCase
import communityboard.ItemRepository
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
import votestate.VoteState

class FreeWriteViewModel2(
    private val getCommunityCategoriesUseCase: ItemRepository,
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val postVoteUseCase: PostVoteUseCase,
    private val getUserVoteMetaUseCase: FetchVotesUseCase,
    private val deleteVoteMyQuestionUseCase: DeleteVoteMyQuestionUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteReportUseCase: VoteUseCase,
    private val getVotePointAvailableUseCase: GetVoteWritePermissionUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase
) : BaseViewModel() {

    companion object

    private val uiState = MutableStateFlow<VoteListState>(VoteListState.Idle)
    val dialogState: StateFlow<VoteListState> = uiState.asStateFlow()

    private val mutableEvents2 = MutableSharedFlow<FreeWriteVoteEvent>()
    val events: SharedFlow<FreeWriteVoteEvent> = mutableEvents2.asSharedFlow()

    private val _communityItems = MutableStateFlow<List<VoteState>>(emptyList())

    private var isLoading = false
    private val voteIdCursorMap = mutableMapOf<String, Boolean>()

    private val mutableUiState = MutableStateFlow(SnackBarState())
    val mutableEvents: StateFlow<SnackBarState> = mutableUiState.asStateFlow()
    private val filterState = MutableStateFlow<VoteState?>(null)
    val selectedVote = filterState.asStateFlow()

    private val mutableMessages = MutableSharedFlow<String>()
    val eventFlow = mutableMessages.asSharedFlow()

    private val mutableLoadingFlag = MutableStateFlow(false)
    val loadingFlag = mutableLoadingFlag.asStateFlow()

    private val filterState2 = MutableStateFlow(PostType.ALL)
    val categoryFilter = filterState2.asStateFlow()

    private fun handleLoadError(throwable: Throwable) {
        Logger.logError.error(throwable)
        // Passes retryLoad as the retry action for the error handler.
        RetrofitExtensions.handleError(throwable) { retryLoad() }
    }

    /**
     * 다음 페이지 로딩 (Vote + Free)
     */
    fun loadNextCommunityPage() {
        // Skips when a page request is already running, or when isSubmitEnabled() and isLoading()
        // both return false.
        if (isLoading || (!isSubmitEnabled() && !isLoading())) return
        // The flag is set before launching, so a second call on the same thread returns at the
        // guard before this coroutine starts.
        isLoading = true
        refreshUserVoteState()

        viewModelScope.launch {
            try {
                // If the state is not UserVoteList, the category id passed to the use case is
                // null.
                val currentState = uiState.value as? VoteListState.UserVoteList
                val selectedCategoryId = currentState?.selectedCategory?.id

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
                                        getUserIdUseCase(),
                                        FeatureFlags.primaryFlag(),
                                        FeatureFlags.secondaryFlag()
                                    )
                                }
                            )

                        // 새 데이터를 최신순으로 정렬해 현재 리스트 뒤에 붙이기
                        _communityItems.value = _communityItems.value +
                            merged.sortedByDescending { getCreatedAtMillis(it) }

                        // The new page is merged into the UI state only when it is a UserVoteList.
                        // Otherwise _communityItems still grows but nothing is published.
                        val listState = uiState.value as? VoteListState.UserVoteList
                        if (listState != null) {
                            // Copies the snapshot read above, not the lambda's current value.
                            uiState.update {
                                listState.copy(
                                    votes = _communityItems.value,
                                    hasMoreVotePages = result.hasMoreVotePages,
                                    hasMoreFreePages = result.hasMoreFreePages,
                                    currentVoteCursor = result.currentVoteCursor,
                                    currentFreeCursor = result.currentFreeCursor
                                )
                            }
                        }
                    }

                    is CommunityListResult.Failure -> {
                        // This failure is logged here and again inside handleLoadError.
                        Logger.logError.errorWithMessage(result.error, "Failed to load more community list")
                        handleLoadError(result.error)
                    }
                }
            } finally {
                // Cleared in finally so that a failure or cancellation never blocks later page
                // loads.
                isLoading = false
                // refreshUserVoteState() runs both before and after the request, so it sees the
                // flag set and then cleared.
                refreshUserVoteState()
            }
        }
    }

    fun selectCategory(categoryId: Int) {
        // Changing the category resets the list state through resetVoteState.
        resetVoteState(categoryId)
    }

    /**
     * Returns 0 for null, blank or unparseable input, so callers never see an exception.
     */
    fun parseLongSafely(value: String?): Long {
        if (value.isNullOrBlank()) return 0L

        // ISO-8601 Instant 형식으로 먼저 파싱
        val voteLongResult = runCatching {
            // This only succeeds for text that carries an offset or a trailing Z.
            Instant.parse(value).toEpochMilliseconds()
        }

        return voteLongResult.getOrElse {
            // 실패하면 LocalDateTime 으로 파싱해 시스템 시간대 기준으로 변환
            runCatching {
                // Text without a zone is read as local wall-clock time. At UTC+9 the result is
                // 32,400,000 ms less than reading the same text as UTC.
                LocalDateTime.parse(value).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
            }.getOrDefault(0L)
        }
    }
}
