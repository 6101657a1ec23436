/*
 * Selects a product by storing its id in productId and clearing goodsId, so only one selection is
 * held at a time. It then opens the detail screen with type "product" and hides the bottom sheet.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.runtime.MutableState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import model.RecommendationItem

/**
 * 상품 선택 액션
 */
class ProductSelectAction(
    private val recommendation: RecommendationItem,
    private val activity: RecommendationHerbActivity,
    private val sheetState: BottomSheetState,
    private val productId: MutableState<String?>,
    private val goodsId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        productId.value = recommendation.id()
        goodsId.value = null
        activity.openDetail(recommendation.id(), "product")
        sheetState.hide()
    }
}
