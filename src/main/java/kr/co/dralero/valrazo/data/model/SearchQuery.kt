package kr.co.dralero.valrazo.data.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** A search text, which can mark in bold where the typed query occurs in it. */
data class SearchQuery(val text: String) {

    /** Every occurrence of query (ignoring case) is set in bold; a blank query leaves the text plain. */
    fun highlight(query: String?): CharSequence {
        if (query.isNullOrBlank()) return text
        val spannable = SpannableString(text)
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            val end = start + query.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, end, ignoreCase = true)
        }
        return spannable
    }
}
