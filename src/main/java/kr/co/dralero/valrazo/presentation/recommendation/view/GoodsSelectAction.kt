/*
 * Selects a goods entry by storing its id in goodsId and clearing productId, so only one of the
 * two is set at a time. It then opens the detail screen with type "goods" and hides the bottom
 * sheet.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.runtime.MutableState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import model.RecommendationItem

/**
 * 굿즈 선택 액션
 */
class GoodsSelectAction(
    private val recommendation: RecommendationItem,
    private val activity: RecommendationHerbActivity,
    private val sheetState: BottomSheetState,
    private val goodsId: MutableState<String?>,
    private val productId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        goodsId.value = recommendation.id()
        productId.value = null
        activity.openDetail(recommendation.id(), "goods")
        sheetState.hide()
    }
}
