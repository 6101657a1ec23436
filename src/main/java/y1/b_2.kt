package y1

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HtmlCompat.fromHtml under the name the dictionary screens call: parses the HTML string resource
 * with the given flags (0: the legacy mode) into styled text.
 */
object b_2 {
    @JvmStatic
    fun a(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
