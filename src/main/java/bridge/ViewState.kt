package bridge

/** What the web screen is asked to do, one state per bridge request (see WebViewAction). */
sealed class ViewState {
    data object Idle : ViewState()

    data class LocationCallbackState(val value: String) : ViewState()

    data class ShareRequestState(val value: ShareRequest) : ViewState()

    data class PushCallbackState(val value: String) : ViewState()

    data class FailCallbackState(val value: String) : ViewState()

    data class OpenAppNotificationSettingsState(val value: String) : ViewState()

    data object InvalidDeeplinkState : ViewState()

    data class TitleState(val value: String) : ViewState()

    data class ResultState(val value: String) : ViewState()
}
