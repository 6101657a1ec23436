package kk

/** A side effect a ViewModel asks its screen to perform (show loading, a snackbar, scroll). */
interface UiEffect
