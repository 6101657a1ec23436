package base

import mvi.Intent2
import mvi.UiEvent

/**
 * ViewModel that takes its screen's intents of type [I] and answers with one-off events of type
 * [E]; the BaseViewModel2 services come with it.
 */
abstract class IntentEventViewModel<I : Intent2, E : UiEvent> : BaseViewModel2() {
    abstract fun handleIntent(intent: I)
}
