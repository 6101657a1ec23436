package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteMyQuestionUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase
import retrofit2.HttpException
import vote.UserVote
import votereport.ReportOutcome
import voteresult.DeleteVoteResult
import voteresult.VoteDetailResult

/**
 * The vote detail's vote: loads the user vote of the screen's id, and runs the report or delete
 * its confirm dialog asks for, announcing each outcome by a snack bar event. A vote that is gone
 * (404, or the server answers without it) is announced on [deletedVoteEvent]; any other failure on
 * [errorEvent].
 */
class VoteDetailViewModel(
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val voteUseCase: VoteUseCase,
    private val deleteVoteUseCase: DeleteVoteMyQuestionUseCase,
) : ViewModel() {

    sealed class Action {
        data class Init(val voteId: Int) : Action()
    }

    /** The confirm dialog asked for on [vote]. */
    sealed class DialogState {
        abstract val vote: UserVote

        data class Report(override val vote: UserVote) : DialogState()
        data class Delete(override val vote: UserVote) : DialogState()
    }

    /** What the snack bar announces; a null [type] announces nothing. */
    data class SnackBarEvent(val type: Type? = null) {
        enum class Type { REPORT_SUCCESS, REPORT_DUPLICATE, DELETE_SUCCESS, CREATE_SUCCESS }

        // Each announcement is its own event, so a repeated outcome is still delivered.
        override fun equals(other: Any?): Boolean = this === other
        override fun hashCode(): Int = System.identityHashCode(this)
    }

    private val _voteDetail = MutableStateFlow<UserVote?>(null)
    val voteDetail: StateFlow<UserVote?> = _voteDetail

    private val _dialogState = MutableStateFlow<DialogState?>(null)
    val dialogState: StateFlow<DialogState?> = _dialogState

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val errorEvent: SharedFlow<Unit> = _errorEvent

    private val _deletedVoteEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val deletedVoteEvent: SharedFlow<Int> = _deletedVoteEvent

    private val _snackBarEvent = MutableStateFlow(SnackBarEvent())
    val snackBarEvent: StateFlow<SnackBarEvent> = _snackBarEvent

    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> load(action.voteId)
        }
    }

    private fun load(voteId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = getVoteDetailUseCase.execute(voteId)) {
                is VoteDetailResult.Found -> _voteDetail.value = result.post
                VoteDetailResult.Success -> _deletedVoteEvent.emit(voteId)
                is VoteDetailResult.Failure ->
                    if ((result.error as? HttpException)?.code() == 404) _deletedVoteEvent.emit(voteId) else _errorEvent.emit(Unit)
            }
            _isLoading.value = false
        }
    }

    /** Runs what the confirmed dialog [state] asks for (report or delete its vote) and closes it. */
    fun confirmDialog(state: DialogState) {
        _dialogState.value = null
        viewModelScope.launch {
            _isLoading.value = true
            when (state) {
                is DialogState.Report -> when (val outcome = voteUseCase.report(state.vote.id)) {
                    ReportOutcome.Reported, ReportOutcome.Accepted -> announce(SnackBarEvent.Type.REPORT_SUCCESS)
                    ReportOutcome.Duplicate -> announce(SnackBarEvent.Type.REPORT_DUPLICATE)
                    is ReportOutcome.Failed -> _errorEvent.emit(Unit)
                }
                is DialogState.Delete -> when (deleteVoteUseCase.execute(state.vote.id)) {
                    DeleteVoteResult.Success -> announce(SnackBarEvent.Type.DELETE_SUCCESS)
                    DeleteVoteResult.Deleted -> _deletedVoteEvent.emit(state.vote.id)
                    is DeleteVoteResult.Failure -> _errorEvent.emit(Unit)
                }
            }
            _isLoading.value = false
        }
    }

    private fun announce(type: SnackBarEvent.Type) {
        _snackBarEvent.value = SnackBarEvent(type)
    }
}
