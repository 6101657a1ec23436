package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.community.VoteListState
import mvi.IntentEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import usecase.ReportCommunityBoardUseCase
import vote.VoteState

class FreeWriteViewModel2(
    private val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,

    ) : BaseViewModel() {

    val dialogState = _dialogState.asStateFlow()

    val writeEvents = events
    val votes: StateFlow<Boolean> = loadingFlag

    companion object


    fun loadCategoryPosts(
        categoryId: Int?,
        showPostSnackbar: Boolean,
        showWriteSelect: Boolean,
        pullToRefresh: Boolean
    ) {
        viewModelScope.launch {
            try {
                resetFilters()
                if (pullToRefresh) loadingFlag.update { true }
                loadVotes(categoryId, pullToRefresh, showWriteSelect)
                if (showPostSnackbar) uiState.update {
                    SnackbarState(SnackbarState.Type.CREATE_SUCCESS)
                }
                if (pullToRefresh) loadingFlag.update { false }

            } catch (e: Exception) {
                // Failures are logged and shown as an error list rather than rethrown.
                Logger.logError(e)
                listState.update { VoteListState.Error }
            } finally {
                // Runs even when loading throws, so the pull-to-refresh flag is cleared on the
                // error path too, after a 100 ms delay.
                if (pullToRefresh) {
                    delay(100)
                    loadingFlag.update { false }
                }
            }
        }
    }


    fun submitVote(voteId: Int) {
        // These calls run in order; each starts after the previous returns.
        viewModelScope.launch {
            loadPreviousPage(voteId)
            updateVoteState(voteId)
            applyCategoryFilter(voteId)
        }
    }


    sealed class DialogState : IntentEffect {
        /**
         * The key defaults to the creation time, so two dialogs for the same voteState are unequal
         * and a StateFlow holding them emits again.
         */
        data class ReportDialog(
            val key: Long = System.currentTimeMillis(),
            val voteState: VoteState
        ) : DialogState()

        data class DeleteDialog(
            val key: Long = System.currentTimeMillis(),
            val voteState: VoteState
        ) : DialogState()
    }
}
