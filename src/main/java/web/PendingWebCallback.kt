package web

/** A share a web page asked for: the callback that hears how it went, the link and the message to share. */
data class PendingWebCallback(
    val callbackId: String?,
    val url: String,
    val message: String,
)
