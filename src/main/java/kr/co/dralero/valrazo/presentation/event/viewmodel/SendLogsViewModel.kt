/*
 * Routes a log request for an event view through the MVI pipeline. process wraps the screen-facing
 * SendEventView into a SendLogsIntent and hands it to send. toAction maps that intent to the
 * matching action, and handleAction launches the use case call in viewModelScope.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import base.MviViewModel
import kotlinx.coroutines.launch
import mvi.Intent2
import kk.UiAction
import usecase.SendLogsUseCase

class SendLogsViewModel (private val logsUseCase: SendLogsUseCase) :
    MviViewModel() {

    sealed class SendLogsIntent : Intent2 {
        data class SendLogsEvent(val eventId: Int, val path: String) : SendLogsIntent()
    }

    sealed class SendLogsAction : UiAction {
        data class SendLogsEvent(val eventId: Int, val path: String) : SendLogsAction()
    }

    /**
     * Intents other than SendLogsIntent fall back to the base class mapping.
     */
    override fun toAction(intent: Intent2): UiAction = when (intent) {
        is SendLogsIntent.SendLogsEvent -> SendLogsAction.SendLogsEvent(eventId = intent.eventId, path = intent.path)
        else -> super.toAction(intent)
    }

    override fun handleAction(action: UiAction) {
        when(action) {
            is SendLogsAction.SendLogsEvent -> viewModelScope.launch {
                logsUseCase.sendLogs(action.eventId, action.path)
            }
        }
    }

    /** The benefit tab's form: an event was viewed from the screen [path]. */
    sealed class Intent {
        data class SendEventView(val eventId: Int, val path: String) : Intent()
    }

    fun process(intent: Intent) {
        when (intent) {
            is Intent.SendEventView -> send(SendLogsIntent.SendLogsEvent(intent.eventId, intent.path))
        }
    }
}
