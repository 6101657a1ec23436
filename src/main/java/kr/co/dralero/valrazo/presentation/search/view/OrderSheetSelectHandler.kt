/*
 * Wraps an order callback for the bottom sheet; onSelectOrder runs before hide, so if it throws,
 * the sheet stays open.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.Lambda
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import review.ReviewOrder

// Selects the order, then hides the order sheet.
internal class OrderSheetSelectHandler(private val onSelectOrder: (ReviewOrder) -> Unit, private val orderSheetState: BottomSheetState) : Lambda<Unit>(1), (ReviewOrder) -> Unit {
    override operator fun invoke(order: ReviewOrder) {
        onSelectOrder(order)
        orderSheetState.hide()
    }
}
