package kr.co.dralero.valrazo.common.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date helpers for the server's date strings.
 */
object DateExtension {

    private val PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * The epoch milliseconds of a server date string; 0 when it is null, blank or in no known form.
     */
    @JvmStatic
    fun toMillis(date: String?): Long {
        if (date.isNullOrBlank()) return 0L
        for (pattern in PATTERNS) {
            try {
                val format = SimpleDateFormat(pattern, Locale.KOREA).apply { isLenient = false }
                return format.parse(date)?.time ?: continue
            } catch (e: ParseException) {
                // tries the next form
            } catch (e: IllegalArgumentException) {
                // tries the next form
            }
        }
        return 0L
    }
}
