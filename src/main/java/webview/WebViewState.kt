package webview

/** What a web view screen shows: the page [url] to load (empty before one is known). */
data class WebViewState(val url: String = "")
