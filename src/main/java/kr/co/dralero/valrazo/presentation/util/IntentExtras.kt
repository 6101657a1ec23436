package kr.co.dralero.valrazo.presentation.util

import android.content.Intent

/**
 * Values handed to the screen an intent opens, kept in the process under their key (the writer
 * puts them when it builds the intent; the screen takes them by the same key, so a screen opened
 * later without them does not find the last screen's values).
 */
object IntentExtras {
    internal val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values.remove(key)
}

object IntentExtrasWriter {
    /** Keeps [value] under [key] for the screen [intent] opens. */
    fun put(intent: Intent, key: String, value: Any?) {
        IntentExtras.values[key] = value
    }
}
