package chars

import kr.co.dralero.valrazo.common.extension.CharArrayExtensions

/** Turns a typed password (kept as characters) into the string a request sends. */
object CharArrayUtil {
    /** The characters as a string; the array is wiped afterwards so the password does not linger in it. */
    fun toStringValue(chars: CharArray?): String? {
        if (chars == null) return null
        val value = String(chars)
        CharArrayExtensions.clear(chars)
        return value
    }
}
