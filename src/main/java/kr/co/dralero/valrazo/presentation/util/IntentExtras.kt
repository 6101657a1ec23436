package kr.co.dralero.valrazo.presentation.util

import android.content.Intent

/**
 * Values handed to the screen an intent opens, kept in the process under their key (the writer
 * puts them when it builds the intent; the screen reads them by the same key).
 */
object IntentExtras {
    internal val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]
}

object IntentExtrasWriter {
    /** Keeps [value] under [key] for the screen [intent] opens. */
    fun put(intent: Intent, key: String, value: Any?) {
        IntentExtras.values[key] = value
    }
}
