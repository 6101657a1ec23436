/*
 * Handles a tap on the simple search input by sending its click event and then showing the input
 * bottom sheet.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

class SimpleSearchInputClickLambda(
    private val sendSimpleSearchInputClick: () -> Unit,
    private val inputBottomSheetState: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        this.sendSimpleSearchInputClick.invoke()
        this.inputBottomSheetState.show()
    }
}
