package kk

import mvi.Intent2

/**
 * What the event detail screen asks of its view model (EventDetailViewModel2.toAction): favourite
 * the event's product, refresh, report a comment, write a comment, toggle the wish, accuse a
 * comment, load comments from an offset.
 */
sealed class Intents : Intent2 {
    data class Favorite(val value: Boolean) : Intents()
    object Refresh : Intents()
    data class Report(val value: Int) : Intents()
    data class Comment(val value: String) : Intents()
    data class Toggle(val value: Boolean) : Intents()
    data class Accuse(val value: Int) : Intents()
    data class Load(val value: Int) : Intents()
}

/** The step each intent is mapped to; Unknown for an intent the view model doesn't take. */
sealed class UiActions : UiAction {
    data class Favorite(val value: Boolean) : UiActions()
    object Refresh : UiActions()
    data class Report(val value: Int) : UiActions()
    data class Comment(val value: String) : UiActions()
    data class Toggle(val value: Boolean) : UiActions()
    data class Accuse(val value: Int) : UiActions()
    data class Load(val value: Int) : UiActions()
    object Unknown : UiActions()
}

/** What the view model tells the event detail screen to do for each action. */
sealed class ViewState {
    data class Favorite(val value: Boolean) : ViewState()
    object Refresh : ViewState()
    data class Report(val value: Int) : ViewState()
    data class Comment(val value: String) : ViewState()
    data class Toggle(val value: Boolean) : ViewState()
    data class Accuse(val value: Int) : ViewState()
    data class Load(val value: Int) : ViewState()
}
