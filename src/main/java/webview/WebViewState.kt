package webview

/**
 * What a web screen shows: the address to load. The empty default loads nothing.
 */
data class WebViewState(
    val url: String = "",
)
