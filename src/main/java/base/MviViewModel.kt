package base

import kk.UiAction
import mvi.Intent2

/**
 * ViewModel whose screen sends intents: each intent is mapped to one action (mapIntent, or
 * toAction in some screens), which is then carried out (handleAction, or dispatchAction). A
 * subclass overrides one of each pair. The BaseViewModel2 services (subscriptions, loading flag,
 * one-off events) come with it.
 */
abstract class MviViewModel : BaseViewModel2() {

    fun send(intent: Intent2) {
        handleAction(mapIntent(intent))
    }

    fun sendIntent(intent: Intent2) = send(intent)

    fun dispatch(intent: Intent2) = send(intent)

    open fun mapIntent(intent: Intent2): UiAction = toAction(intent)

    open fun toAction(intent: Intent2): UiAction =
        throw IllegalStateException("${javaClass.simpleName} maps no intent to an action: $intent")

    open fun handleAction(action: UiAction) = dispatchAction(action)

    open fun dispatchAction(action: UiAction): Unit =
        throw IllegalStateException("${javaClass.simpleName} handles no action: $action")
}
