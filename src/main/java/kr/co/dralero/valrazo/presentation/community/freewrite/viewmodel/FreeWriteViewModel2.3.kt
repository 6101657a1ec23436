package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteWritePermissionUseCase
import source.VoteSource
import app.community.VoteListState
import vote.VoteState
import vote.VoteState.ItemImage
import vote.VoteState.ItemLink
import vote.VoteState.ItemText
import vote.VoteState.ItemVideo
import vote.VoteStatus

class FreeWriteViewModel2(

    private val getVotePointAvailableUseCase: GetVoteWritePermissionUseCase

): BaseViewModel() {

    private val _uiState = MutableStateFlow<VoteListState>(VoteListState.Idle)

    private val communityItems = MutableStateFlow<List<VoteState>>(emptyList())

    private val categoryFilters = mutableMapOf<Int, Any?>()

    private var isLoading = false

    private val pendingState = MutableStateFlow<Any?>(null)

    companion object


    /** Removes the entry with the same id and the same voted flag as [state]. */
    private fun applyVoteState(state: VoteState) {
        viewModelScope.launch {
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
     * Sorting key for sortUserVotes; types not listed here all get key 0, and sortedBy is stable,
     * so they keep their relative list order.
     */
    private fun getItemKey(item: VoteState): Long {
        return when (item) {
            is ItemText -> item.text.parseLongSafely()
            is ItemImage -> item.imageUrl.parseLongSafely()
            is ItemVideo -> item.videoUrl.parseLongSafely()
            is ItemLink -> item.link.parseLongSafely()
            else -> 0L
        }
    }

    /** 투표 삭제 */
    private fun removeVote(voteId: Int) {
        viewModelScope.launch {
            // Only the first entry with this id decides which voted flag is removed; entries with
            // the same id but the other flag stay. An unknown id leaves the list unchanged.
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

    private fun sortUserVotes() {
        // Only a UserVoteList gets the sorted copy; communityItems itself keeps its order.
        if (_uiState.value is VoteListState.UserVoteList) {
            viewModelScope.launch {
                val currentState = _uiState.value as VoteListState.UserVoteList
                // Read inside the launched coroutine, so the sort uses the list as it is when the
                // coroutine runs.
                val items = communityItems.value
                _uiState.emit(
                    currentState.copy(
                        votes = items.sortedBy { getItemKey(it) }
                    )
                )
            }
        }
    }

    /**
     * Matches on id, not list position; every item with that id is replaced.
     */
    private fun replaceVote(index: Int, newBatch: ItemImage) {
        val items = communityItems.value
        communityItems.value = items.map { current ->
            if (current.id == index) newBatch else current
        }
    }

    /**
     * Only ItemText entries are changed; other types with the same id keep their status.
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

    private fun refreshUserVoteState() {
        _uiState.update { current ->
            if (current is VoteListState.UserVoteList) {
                // Copies the current isLoading field; states other than UserVoteList are left
                // unchanged.
                current.copy(isLoading = isLoading)
            } else {
                current
            }
        }
    }

    private fun createVoteItem(voteData: VoteSource, isVoted: Boolean): VoteState {
        return if (voteData.isVideo) {
            ItemVideo.create(voteData, true, isVoted)
        } else {
            VoteState.create(voteData, true, isVoted)
        }
    }


    private suspend fun handleVoteResult(voteId: Int, vote: ItemImage) {
        val currentState = _uiState.value
        // A SingleVote is replaced as a whole by the new vote, and no list sort follows.
        if (currentState is VoteListState.SingleVote) {
            _uiState.emit(VoteListState.SingleVote(vote))
            return
        }
        if (currentState is VoteListState.UserVoteList) {
            sortUserVotes()
        }
    }

    /** Polls every 50 ms until the vote is in the list or in [categoryFilters]. */
    private suspend fun awaitVoteReady(voteId: Int) {
        // Only a return or cancellation ends the loop; an id that never appears keeps it polling
        // until the calling coroutine is cancelled.
        while (coroutineContext.isActive) {
            val items = communityItems.value
            if (items.any { it.id == voteId }) {
                return
            }
            // A key in categoryFilters also counts as ready, even when its value is null.
            if (categoryFilters.containsKey(voteId)) {
                return
            }
            delay(50L)
        }
    }

    private suspend fun awaitVote(voteId: Int) {
        awaitVoteReady(voteId)
    }

    private fun resetState() {
        _uiState.value = VoteListState.Idle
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

}
