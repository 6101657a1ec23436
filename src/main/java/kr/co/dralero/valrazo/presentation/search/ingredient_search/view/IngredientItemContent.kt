/*
 * Renders one row of a lazy list of favorite ingredients, called with the item scope, the row
 * index, a composer and change flags. It looks up the item by index, reads its fields, decides
 * selection by comparing ids with the item returned by getSelectedItem, and passes these with a
 * click action to AppComponent.IngredientItem. The click action is a SelectIngredientAction kept
 * in the composer's remembered slot, so the same instance is reused across recompositions until
 * the item changes.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.model.MyFavoriteIngredientItem
import callback.IndexedItemListener

class IngredientItemContent(
    private val items: List<MyFavoriteIngredientItem>,
    private val getSelectedItem: () -> MyFavoriteIngredientItem?,
    private val onIngredientSelect: (MyFavoriteIngredientItem) -> Unit,
) : IndexedItemListener<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        value: LazyItemScope,
        value2: Int,
        value3: Composer,
        value4: Int
    ) {
        // Compute the changed flags for the scope and the index.
        var bits = value4
        if ((value4 and 0x6) == 0) {
            bits = bits or if (value3.changed(value)) 0x4 else 0x2
        }
        if ((value4 and 0x30) == 0) {
            bits = bits or if (value3.changed(value2)) 0x20 else 0x10
        }
        // Skips only when the masked flags equal 0x92 and the composer is skipping; for example
        // value4 = 0 with neither argument changed gives bits 0x12, which does not match, so the
        // row is still composed.
        if ((bits and 0x93) == 0x92 && value3.skipping) {
            value3.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                bits,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
            )
        }
        // Throws IndexOutOfBoundsException if the index lies outside items.
        val item = items[value2]
        value3.V(241720224)
        val isInclude = item.isInclude
        val name = item.name
        val count = item.count
        val subName = item.subName
        val selected = getSelectedItem()
        // False whenever nothing is selected; equal ids mark the row selected even when the two
        // item instances differ.
        val isSel = (selected != null && selected.id == item.id)
        value3.V(561996312)
        val itemChanged = value3.changed(item)
        var action = value3.rememberedValue()
        // The action is built on the first pass at this slot and again whenever the item changes.
        if (itemChanged || action === Composer.Empty) {
            action = SelectIngredientAction(
                onIngredientSelect = onIngredientSelect,
                item = item
            )
            value3.updateRememberedValue(action)
        }
        val onClick = action as () -> Unit
        value3.P()
        AppComponent.IngredientItem(
            isInclude,
            name,
            count,
            subName,
            isSel,
            null,
            onClick,
            value3,
            1572864,
            32
        )
        value3.P()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
