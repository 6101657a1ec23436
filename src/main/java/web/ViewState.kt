package web

/** What a screen with web content does for its page (EventContentActivity.handleState). */
sealed class ViewState {
    data class Share(val callback: PendingWebCallback) : ViewState()

    data object ShowLoading : ViewState()

    data object HideLoading : ViewState()

    /** The page asks whether app alarms are on; the answer goes to [callbackId]. */
    data class CheckAppAlarm(val callbackId: String) : ViewState()

    data class RequestLocation(val callbackId: String) : ViewState()

    data object Close : ViewState()

    data class UpdateTitle(val title: String) : ViewState()
}
