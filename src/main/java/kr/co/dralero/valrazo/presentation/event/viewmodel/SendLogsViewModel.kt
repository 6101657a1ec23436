package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import base.MviViewModel
import kotlinx.coroutines.launch
import mvi.Intent2
import kk.UiAction
import usecase.SendLogsUseCase

class SendLogsViewModel (private val logsUseCase: SendLogsUseCase) :
    MviViewModel<SendLogsViewModel.SendLogsIntent, SendLogsViewModel.SendLogsAction>() {

    sealed class SendLogsIntent : Intent2 {
        data class SendLogsEvent(val eventId: Int, val path: String) : SendLogsIntent()
    }

    sealed class SendLogsAction : UiAction {
        data class SendLogsEvent(val eventId: Int, val path: String) : SendLogsAction()
    }

    /**
     * Each intent maps to exactly one action, carrying the same eventId and path.
     */
    override fun toAction(intent: SendLogsIntent): SendLogsAction = when (intent) {
        is SendLogsIntent.SendLogsEvent -> SendLogsAction.SendLogsEvent(eventId = intent.eventId, path = intent.path)
    }

    override fun handleAction(action: SendLogsAction) {
        when(action) {
            is SendLogsAction.SendLogsEvent -> viewModelScope.launch {
                logsUseCase.sendLogs(action.eventId, action.path)
            }
        }
    }
}
