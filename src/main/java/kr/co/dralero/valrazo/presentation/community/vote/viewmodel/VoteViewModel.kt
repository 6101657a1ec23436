package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityListResult
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase
import logging.Logger
import model.ProgressState
import model.VoteState
import voteresult.PostVoteResult

/**
 * The home tab's vote card (HomeVotes): the latest vote of the community board's vote list, over
 * the board's user-vote use cases. A vote is sent, its share shown in progress, and the result
 * shown once that animation ends. The write and questions buttons are told on [events] for the
 * screen to open.
 */
class VoteViewModel(
    private val getCommunityListUseCase: GetCommunityListUseCase,
    private val postVoteUseCase: PostVoteUseCase,
) : ViewModel() {

    sealed class Action {
        data class SelectOption(val voteId: Int, val optionId: Int) : Action()
        data class Vote(val state: VoteState.Ready, val option: VoteState.Ready.Option) : Action()
        data object AnimationEnd : Action()
        data object ClickWrite : Action()
        data object ClickQuestions : Action()
        data class Impression(val voteId: Int) : Action()
        data object Resume : Action()
    }

    /** What the screen opens: the vote write, or the board's votes. */
    enum class Event { OPEN_WRITE, OPEN_QUESTIONS }

    private val _voteState = MutableStateFlow<VoteState>(VoteState.Empty)
    val voteState: StateFlow<VoteState> = _voteState.asStateFlow()

    private val _progressState = MutableStateFlow<ProgressState>(ProgressState.Idle)
    val progressState: StateFlow<ProgressState> = _progressState.asStateFlow()

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: SharedFlow<Event> = _events

    /** The result of the vote just sent, shown when its progress animation ends. */
    private var sentResult: VoteState.Result? = null

    fun send(action: Action) {
        when (action) {
            is Action.SelectOption -> Logger.log("home_vote_select ${action.voteId} ${action.optionId}")
            is Action.Vote -> vote(action.state, action.option)
            Action.AnimationEnd -> {
                sentResult?.let { _voteState.value = it }
                sentResult = null
                _progressState.value = ProgressState.Idle
            }
            Action.ClickWrite -> _events.tryEmit(Event.OPEN_WRITE)
            Action.ClickQuestions -> _events.tryEmit(Event.OPEN_QUESTIONS)
            is Action.Impression -> Logger.log("home_vote_impression ${action.voteId}")
            Action.Resume -> load()
        }
    }

    /** The first vote of the board's vote list: open to the user as Ready, else its result. */
    private fun load() {
        viewModelScope.launch {
            val result = getCommunityListUseCase.execute(null, true, false, null, null, 1)
            if (result !is CommunityListResult.Success) return@launch
            val vote = result.votes.firstOrNull()
            _voteState.value = when {
                vote == null -> VoteState.Empty
                vote.isVoted != true && vote.isEnded != true -> VoteState.Ready(
                    vote.id,
                    vote.title.orEmpty(),
                    vote.options.orEmpty().mapIndexed { index, name -> VoteState.Ready.Option(index, name) },
                )
                else -> VoteState.Result(vote.id, vote.title.orEmpty(), vote.options.orEmpty(), vote.optionCounts.orEmpty())
            }
        }
    }

    private fun vote(state: VoteState.Ready, option: VoteState.Ready.Option) {
        viewModelScope.launch {
            _progressState.value = ProgressState.Loading
            when (val result = postVoteUseCase.execute(state.id, option.id)) {
                is PostVoteResult.Option -> {
                    val counts = result.optionCounts
                    sentResult = VoteState.Result(state.id, state.title, state.options.map { it.name }, counts)
                    val total = counts.sum()
                    _progressState.value = ProgressState.Progress(if (total == 0) 0f else counts.getOrElse(option.id) { 0 }.toFloat() / total)
                }
                // Taken without counts: the vote is shown again from the server.
                PostVoteResult.Success -> {
                    _progressState.value = ProgressState.Idle
                    load()
                }
                is PostVoteResult.Failure -> {
                    Logger.e(result.error)
                    _progressState.value = ProgressState.Idle
                }
            }
        }
    }
}
