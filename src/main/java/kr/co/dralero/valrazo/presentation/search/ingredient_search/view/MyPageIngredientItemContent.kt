/*
 * Composes a single MyPageIngredient entry inside a lazy list, forwarding the stored
 * onClickMyPageIngredient callback together with the composer. Trace events are emitted only while
 * tracing is active, and the body is skipped entirely when the change flags allow it.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import callback.DialogClickListener

class MyPageIngredientItemContent(
    private val onClickMyPageIngredient: () -> Unit,
) : DialogClickListener<LazyItemScope, Composer, Int, Unit> {
    /**
     * Skips when value3 and 0x51 equals 0x10 and the composer is skipping: flags 0x10 skip, while
     * 0x11 or 0x50 fail the test and MyPageIngredient is called again.
     */
    override fun invoke(
        value: LazyItemScope,
        value2: Composer,
        value3: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((value3 and 0x51) == 0x10 && value2.skipping) {
            value2.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1176646353,
                value3,
                -1,
                "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.FavoritePage.<anonymous>.<anonymous>.<anonymous> (IngredientSearchEntranceSimpleSearch.kt:976)"
            )
        }
        MyPageIngredient(
            onClickMyPageIngredient,
            value2,
            0,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
