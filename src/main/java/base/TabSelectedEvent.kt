package base

/**
 * A value handed to the screen through LiveData that is to be acted on once: the first
 * getContentIfNotHandled() returns it, later calls return null (a new observer after a rotation
 * does not repeat it). peekContent() and event read it without consuming it.
 */
open class TabSelectedEvent<out T>(val event: T) {

    var hasBeenHandled: Boolean = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return event
    }

    fun peekContent(): T = event

    /** The content once, as getContentIfNotHandled() gives it. */
    fun getOrNull(): T? = getContentIfNotHandled()
}

/** The event wrapper where callers name it without a content type. */
typealias UntypedTabSelectedEvent = TabSelectedEvent<Any?>
