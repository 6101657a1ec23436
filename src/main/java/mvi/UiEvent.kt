package mvi

/** A one-off event from a ViewModel to its view (navigate, show a message). */
interface UiEvent
