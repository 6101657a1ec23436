package base

import mvi.Intent2

/**
 * The BaseViewModel2 services (subscriptions, loading flag, one-off events) with this class's own
 * event types, and an intent entry point for the screens that send intents.
 */
open class BaseViewModel : BaseViewModel2() {

    open class BaseEvent : BaseViewModel2.BaseEvent()

    open class Event : BaseEvent()

    open class SearchFailedEvent : BaseViewModel2.SearchFailedEvent()

    /** The network was unreachable. */
    open class NetworkErrorAction : BaseEvent()

    /** Shows the loading flag until the first request of the screen finishes. */
    fun initialize() = showLoading()

    /** Intents the screen sends; a subclass that takes intents overrides this. */
    open fun handleIntent(intent: Intent2) = processIntent(intent)

    open fun processIntent(intent: Intent2) = Unit

    open fun dispatch(intent: Intent2) = handleIntent(intent)
}
