package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import icon.SnackBarIcon
import icon.StatusIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase
import vote.UserVoteComment

/**
 * The vote detail's comments: the comments of the screen's vote (oldest first, the first page)
 * with the vote's comment count; a failed load is announced by a snack bar event.
 */
class VoteItemDetailViewModel(
    private val getVoteCommentsUseCase: GetVoteCommentsUseCase,
) : ViewModel() {

    sealed class Action {
        data class Init(val voteId: Int) : Action()
    }

    data class UiState(
        val voteId: Int = 0,
        val comments: List<UserVoteComment> = emptyList(),
        val totalCount: Int = 0,
        val isLoading: Boolean = false,
    )

    /** A snack bar's text: a literal [text], else the string [textRes]. */
    data class SnackBarMessage(val text: String? = null, @StringRes val textRes: Int? = null, val icon: SnackBarIcon)

    /** A one-off event for the screen; a new [key] marks a new event. */
    sealed class Event {
        abstract val key: Long

        data class ShowSnackBar(val message: SnackBarMessage, override val key: Long = System.nanoTime()) : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    private val _event = MutableStateFlow<Event?>(null)
    val event: StateFlow<Event?> = _event

    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> loadComments(action.voteId)
        }
    }

    private fun loadComments(voteId: Int) {
        _uiState.value = _uiState.value.copy(voteId = voteId, isLoading = true)
        viewModelScope.launch {
            try {
                val page = getVoteCommentsUseCase(voteId)
                _uiState.value = _uiState.value.copy(comments = page.comments, totalCount = page.totalCount, isLoading = false)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false)
                _event.value = Event.ShowSnackBar(
                    SnackBarMessage(textRes = R.string.empty_state_api_error, icon = SnackBarIcon.Status(StatusIcon.Warning))
                )
            }
        }
    }
}
