package bridge

/** A web page's request to share [title] and [message] through the system share sheet; [callbackId] gets the answer. */
data class ShareRequest(
    val title: String?,
    val message: String?,
    val callbackId: String?,
)
