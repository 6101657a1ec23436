/*
 * Handles a bookmark click: it sends the click event, sets the favorite-tab flag to true, and then
 * shows the input bottom sheet.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.MutableState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

/**
 * Because it is a () -> Unit, it can be passed anywhere a plain click callback is expected.
 */
class BookmarkClickLambda(
    private val sendBookmarkClickEvent: () -> Unit,
    private val inputBottomSheetState: BottomSheetState,
    private val showBottomSheetByFavoriteTab: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.sendBookmarkClickEvent.invoke()
        setShowBottomSheetByFavoriteTab(this.showBottomSheetByFavoriteTab, true)
        this.inputBottomSheetState.show()
    }
}
