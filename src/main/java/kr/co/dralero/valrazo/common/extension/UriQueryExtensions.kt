package kr.co.dralero.valrazo.common.extension

import android.net.Uri

/**
 * Reads the query parameter [name] as an Int. A missing parameter, or one that is not a whole
 * number, gives [defaultValue].
 */
fun Uri.getIntQueryParameter(name: String, defaultValue: Int): Int {
    return getNullableIntQueryParameter(name) ?: defaultValue
}

/**
 * Reads the query parameter [name] as an Int, or null when it is missing or not a whole number.
 * Surrounding blanks are ignored.
 */
fun Uri.getNullableIntQueryParameter(name: String): Int? {
    return getQueryParameter(name)?.trim()?.toIntOrNull()
}

/**
 * Reads the query parameter [name] as a number (an id such as "ad"), or null when it is missing
 * or not a whole number.
 */
fun Uri.getNumberQueryParameter(name: String): Int? {
    return getNullableIntQueryParameter(name)
}

/**
 * Reads the query parameter [name] as text, or null when the link does not carry it.
 */
fun Uri.getStringQueryParameter(name: String): String? {
    return getQueryParameter(name)
}

/**
 * This text, or [defaultValue] when it is null.
 */
fun String?.orDefault(defaultValue: String): String {
    return this ?: defaultValue
}
