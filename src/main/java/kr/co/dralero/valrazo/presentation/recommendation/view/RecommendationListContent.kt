/*
 * Fills a lazy list with one row per recommendation and, while more results are loading, a
 * trailing loading row. When invoked with the list's LazyListScope, it builds a single
 * RecommendationItemContent shared by all rows. Each row is registered with a key from
 * ItemKeyProvider.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationUiState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import model.RecommendationItem

class RecommendationListContent(
    private val recommendations: List<RecommendationItem>,
    private val uiState: RecommendationUiState,
    private val onClickItem: (RecommendationItem, Int) -> Unit,
    private val onImpressionItem: (RecommendationItem, Int) -> Unit,
    private val activity: RecommendationHerbActivity,
    private val sheetState: BottomSheetState,
    private val productId: MutableState<String?>,
    private val goodsId: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            // The same list is passed as both items and recommendations, so each row lookup and
            // the last-row divider check use the same size.
            val itemContent = RecommendationItemContent(
                recommendations,
                recommendations,
                onClickItem,
                onImpressionItem,
                activity,
                sheetState,
                productId,
                goodsId
            )
            // Keys join id and index, so two entries with the same id at different positions still
            // get distinct keys.
            itemsIndexed(
                items = recommendations,
                key = ItemKeyProvider
            ) { index, _ ->
                itemContent(this, index)
            }

            // 하단 로딩 표시
            if (uiState.isLoadingMore) {
                // The loading row is added after all items, and only while isLoadingMore is true,
                // so it always appears at the end.
                item {
                    RecommendationLoadingItem()
                }
            }
        }
    }
}
