package webstate

/** A page the web view is to load. */
data class WebViewState(val url: String)
