package usecase

import api.ValrazoApi
import event.EventLogRequest

/** Logs that the event [eventId] was viewed, and from where ([path]). */
class SendLogsUseCase(private val api: ValrazoApi) {

    suspend fun sendLogs(eventId: Int, path: String) {
        api.postEventViewLog(EventLogRequest(eventId, path))
    }

    /** The same log, under the name the event-content link policy calls. */
    suspend fun send(eventId: Int, path: String) = sendLogs(eventId, path)
}
