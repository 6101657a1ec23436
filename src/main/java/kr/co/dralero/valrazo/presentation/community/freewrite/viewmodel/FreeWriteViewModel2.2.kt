package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import board.DeleteCommunityBoardUseCase
import boardresult.DeleteCommunityBoardResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteReportUseCase
import vote.VoteState
import app.community.VoteListState
import voteresult.DeleteVoteResult
import voteresult.PostVoteResult
import voteresult.VoteDetailResult

class FreeWriteViewModel2(
    private val postVoteReportUseCase: PostVoteReportUseCase,
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase,
) : BaseViewModel() {

    private var isLoading: Boolean = false

    private val uiState: MutableStateFlow<SnackBarState?> = MutableStateFlow(null)

    private val communityItems: MutableStateFlow<List<VoteState>> = MutableStateFlow(emptyList())

    // Results of a vote that still have to be applied, keyed by vote id.
    private val itemCache: MutableMap<Int, VoteState.ItemImage> = mutableMapOf()

    fun submitVote(voteState: VoteState) {
        viewModelScope.launch {
            triggerLoadingSwitch()
            try {
                when (voteState.isCommunityBoard) {
                    true -> {
                        when (val result = deleteCommunityBoardUseCase.execute(voteState.voteId)) {
                            DeleteCommunityBoardResult.Success -> onVoteSelected(voteState)

                            is DeleteCommunityBoardResult.Failure -> retryLoad()
                            // A post that is already gone is removed from the local list and
                            // reported as deleted, with no reload.
                            DeleteCommunityBoardResult.Deleted -> {
                                removeVoteItem(voteState)
                                uiState.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                            }

                            // NotFound is handled like Failure, by reloading.
                            DeleteCommunityBoardResult.NotFound -> retryLoad()
                        }
                    }

                    false -> {
                        when (val result =
                            deleteVoteMyQuestionUseCase.execute(voteState.voteId)) {
                            DeleteVoteResult.Success -> onVoteSelected(voteState)

                            is DeleteVoteResult.Failure -> retryLoad()
                            DeleteVoteResult.Deleted -> {
                                removeVoteItem(voteState)
                                uiState.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
            }
            // This runs after the try/catch, so the list refreshes after success, failure and a
            // caught exception alike.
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

    fun selectOption(readyState: VoteState.ReadyState, selectedOption: VoteState.ReadyState.Option) {
        viewModelScope.launch {
            try {
                // The range is notified before the vote is posted, so those rows refresh even if
                // posting fails.
                notifyItemRangeChanged(readyState.position, readyState.count)
                val option = selectedOption.index()
                when (val result = postVoteUseCase.execute(readyState.position, option)) {
                    PostVoteResult.Success -> onVoteSelected(readyState)

                    is PostVoteResult.Failure -> reportError(result.error)
                    is PostVoteResult.Option -> {
                        val item = VoteState.ItemImage.create(result, readyState)
                        // Keyed by the ready state's position. The entry waits here until
                        // removeOption is called with that position, and a newer result for the
                        // same position overwrites it.
                        itemCache[readyState.position] = item
                    }
                }
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    suspend fun removeOption(index: Int) {
        // Only a result stored by selectOption for this position is applied; with none, nothing
        // happens.
        val item = itemCache[index] ?: return
        replaceVote(index, item)
        handleVoteResult(index, item)
        clearPendingRequest()
        // The entry is dropped only after every step above returns, so if one throws, the result
        // stays cached for a later call.
        itemCache.remove(index)
    }

    fun updateVote(voteState: VoteState) {
        viewModelScope.launch {
            triggerLoadingSwitch()
            try {
                when (val result = getVoteDetailUseCase.execute(voteState.voteId)) {
                    VoteDetailResult.Success -> onVoteSelected(voteState)

                    is VoteDetailResult.Failure -> reportError(result.error)
                    is VoteDetailResult.Found -> {
                        val vote = result.post
                        val newVote = buildPostItem(vote, false)
                        // Every entry with this vote id is replaced and order is kept; if none
                        // match, the contents stay the same.
                        val updateVote = communityItems.value.map {
                            if (it.voteId == voteState.voteId) newVote else it
                        }
                        communityItems.value = updateVote
                        // Only a single-vote screen gets the rebuilt item. A user vote list is
                        // reset, and other states are left unchanged.
                        when (voteListState.value) {
                            is VoteListState.SingleVote -> voteListState.emit(
                                VoteListState.SingleVote(vote = newVote),
                            )

                            is VoteListState.UserVoteList -> resetState()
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

    companion object
}
