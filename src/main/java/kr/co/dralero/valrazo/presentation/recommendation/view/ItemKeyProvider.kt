/*
 * Builds each lazy-list key from the item id, "_" and the index, e.g. id "a1" at index 3 gives
 * "a1_3".
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import model.RecommendationItem

object ItemKeyProvider : (Int, RecommendationItem) -> Any {
    override fun invoke(index: Int, recommendation: RecommendationItem): Any {
        return recommendation.id() + "_" + index
    }
}
