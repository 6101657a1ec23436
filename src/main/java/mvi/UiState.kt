package mvi

/** The state a screen renders. */
interface UiState
