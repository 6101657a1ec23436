package kk

/** The step a ViewModel takes for an intent (an intent is mapped to one action, then handled). */
interface UiAction
