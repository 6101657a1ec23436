/*
 * Binds one goods item and its list index to a shared click handler, giving the row a no-argument
 * onClick lambda.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import model.RecommendationItem

/**
 * 상품 아이템 클릭 액션
 */
class GoodsItemClickAction(
    private val onClickItem: (RecommendationItem, Int) -> Unit,
    private val recommendation: RecommendationItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClickItem(recommendation, index)
    }
}
