package kr.co.dralero.valrazo.common.extension

/** Helpers for passwords kept as characters rather than as immutable strings. */
object CharArrayExtensions {
    /** Overwrites every character, so the password no longer stands in memory. */
    fun clear(chars: CharArray) {
        chars.fill('\u0000')
    }
}

/** The typed text as a fresh character array (a password field's content). */
fun CharSequence.toPasswordChars(): CharArray = CharArray(length) { this[it] }
