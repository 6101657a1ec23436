package ui

/** An intent from the view to its ViewModel. */
interface UiIntent
