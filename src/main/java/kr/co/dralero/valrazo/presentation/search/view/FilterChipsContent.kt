/*
 * Draws the content of a FlowRow as small solid chips, one per filter item, in list order. A chip
 * shows as selected when selectedItems contains its item (compared by equals) and as enabled
 * otherwise. A click passes that chip's own item to onClickItem through an ItemClickHandler. An
 * empty items list draws nothing.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import chipstyle.ChipSize
import chipstyle.ChipState
import chipstyle.ChipStyle
import chipstyle.ChipType
import kotlin.jvm.internal.Lambda
import kr.co.valrazo.designsystem.component.chip.Chip
import review.ReviewFilterOption

// FlowRow content: one chip per item, shown as selected when the item is in selectedItems.
internal class FilterChipsContent(private val items: List<ReviewFilterOption.Item>, private val selectedItems: List<ReviewFilterOption.Item>, private val onClickItem: (ReviewFilterOption.Item) -> Unit) : Lambda<Unit>(3), (FlowRowScope, Composer, Int) -> Unit {
    override operator fun invoke(FlowRow: FlowRowScope, composer: Composer, changed: Int) {
        // When nothing this content reads has changed and the composer allows skipping, the
        // earlier output is kept and no chips are rebuilt.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace events are sent only while a trace is recording, and each start must stay paired
        // with the end below.
        if (isTraceInProgress()) {
            traceEventStart(-913265023, changed, -1, "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.TriggerFilterItemList.<anonymous> (TextSearchResultReviewFragment.kt:742)")
        }
        for (item in items) {
            Chip(
                item.label,
                ChipType.Default,
                ChipStyle.Solid,
                ChipSize.S,
                null,
                if (selectedItems.contains(item)) ChipState.Selected else ChipState.Enabled,
                null,
                null,
                ItemClickHandler(onClickItem, item),
                composer,
                3504,
                208
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
