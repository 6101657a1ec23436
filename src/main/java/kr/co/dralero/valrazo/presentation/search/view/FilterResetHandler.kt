/*
 * Handles a filter reset by asking the fragment for a new search count for the given list. It then
 * logs a UI click event tagged as the product filter reset button.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent

internal class FilterResetHandler(
    private val fragment: TextSearchResultProductFragment
) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        fragment.fetchSearchCount(p1)

        val context = fragment.requireContext()
        EventLogger.logEvent(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "product_filter_reset_btn", "search_contents_option" to "product")
        )
    }
}
