package bridge

/**
 * What the in-app web view reports: page loading, and the requests a page sends through the
 * JavaScript bridge (each carrying the id of the callback that gets the answer).
 */
sealed class WebViewAction {
    /** The page is loading; [isDone] is false until it has finished. */
    data class Loading(val isDone: Boolean) : WebViewAction()

    /** The page has finished loading. */
    data object Done : WebViewAction()

    data class Title(val title: String) : WebViewAction()

    data class Result(val result: String) : WebViewAction()

    data class RequestLocation(val callbackId: String) : WebViewAction()

    data class RequestPush(val callbackId: String) : WebViewAction()

    data class OpenNotificationSettings(val callbackId: String) : WebViewAction()

    data class Share(val request: ShareRequest) : WebViewAction()

    data class Fail(val callbackId: String) : WebViewAction()

    /** A link the app could not open. */
    data object InvalidDeeplink : WebViewAction()
}
