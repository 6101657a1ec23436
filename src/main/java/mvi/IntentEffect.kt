package mvi

/** A state or one-off effect a ViewModel hands back to its view in answer to intents. */
interface IntentEffect
