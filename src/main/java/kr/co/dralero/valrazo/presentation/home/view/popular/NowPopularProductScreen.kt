/*
 * Builds the popular-products block: a header with an optional show-more action, then an item list
 * only when items exist. Click, impression and layout callbacks are passed up to the caller.
 */
package kr.co.dralero.valrazo.presentation.home.view.popular

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import model.RecommendationItem
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState

@Composable
fun NowPopularProductScreen(
    uiState: () -> PopularViewModelState.PopularUiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
) {

    // Spacing of 16dp applies only between children, so with no list the header gets just the 16dp
    // top and 32dp bottom padding.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Because the remembered lambda calls uiState() on click, it sends the moreLink current at
        // click time, not the one present at composition.
        RecommendationSection(
            title = uiState().title,
            subtitle = uiState().subtitle,
            onShowMore = remember(uiState, onShowMore) {
                { onShowMore(uiState().moreLink) }
            },
            isMoreVisible = uiState().isMoreVisible
        )

        // With no items the list is not composed, so no impression or positioning callback fires
        // for this block.
        if (uiState().items.isNotEmpty()) {
            // The wrappers are remembered per callback, so the list keeps the same lambda
            // instances until the caller passes new ones.
            RecommendationListSection(
                title = uiState().itemsTitle,
                items = uiState().items,
                onItemClick = remember(onItemClick) {
                    { item, idx -> onItemClick(item, idx) }
                },
                onItemImpression = remember(onItemImpression) {
                    { item, idx -> onItemImpression(item, idx) }
                },
                onGloballyPositioned = onGloballyPositioned,
            )
        }
    }
}
