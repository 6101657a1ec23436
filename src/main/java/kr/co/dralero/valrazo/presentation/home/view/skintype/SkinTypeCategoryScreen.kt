/*
 * Lays out the skin-type category tab as a column: a category section on top, then a
 * recommendation list below it. Both sections read from one state supplier. The screen forwards
 * item clicks, impressions and layout coordinates to the caller's callbacks. The show-more
 * callback receives the state's more-link URL.
 */
package kr.co.dralero.valrazo.presentation.home.view.skintype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiStateHolder
import recommendation.RecommendationItem

/**
 * uiState is a lambda rather than a value, so every uiState() call below reads the state current
 * at that moment.
 */
@Composable
internal fun SkinTypeCategoryScreen(
    uiState: () -> HomeUiStateHolder.UiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RecommendationSection(
            title = uiState().categoryTitle,
            data = uiState().categoryList,
            subTitle = uiState().description,
            onShowMore = { onShowMore(uiState().moreLinkUrl) },
            showMore = uiState().showMore,
        )

        // Item and index are passed through unchanged. The layout callback is handed over as is,
        // so the caller gets this list's coordinates.
        RecommendationListSection(
            title = uiState().recommendationTitle,
            data = uiState().recommendationList,
            onItemClick = { item, index ->
                onItemClick(item, index)
            },
            onItemImpression = { item, index ->
                onItemImpression(item, index)
            },
            onGloballyPositioned = onGloballyPositioned,
        )
    }
}
