/*
 * Binds one goods item and its index to the impression handler; the stored index is forwarded, not
 * the position argument the tracker passes.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import model.RecommendationItem

/**
 * 상품 아이템 노출 액션
 */
class GoodsItemImpressionAction(
    private val onImpressionItem: (RecommendationItem, Int) -> Unit,
    private val recommendation: RecommendationItem,
    private val index: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onImpressionItem(recommendation, index)
    }
}
