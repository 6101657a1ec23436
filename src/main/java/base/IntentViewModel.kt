package base

import mvi.Intent2

/**
 * ViewModel whose screen sends intents of type [I], each handled by handleIntent; the
 * BaseViewModel2 services (subscriptions, loading flag, one-off events) come with it.
 */
abstract class IntentViewModel<I : Intent2> : BaseViewModel2() {
    abstract fun handleIntent(intent: I)
}
