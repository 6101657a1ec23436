/*
 * Builds the recently-viewed block in a fixed top-to-bottom order: a header, then an
 * ingredient-similar section when its title has text, then an item list when items exist. Every
 * field is read through the uiState lambda where it is used. List callbacks, including the
 * ingredient-compare click, go back to the caller.
 */
package kr.co.dralero.valrazo.presentation.home.view.recently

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
import kr.co.dralero.valrazo.presentation.component.recommendation.IngredientSimilarSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState

@Composable
fun RecentlyProductIngredientSimilarScreen(
    uiState: () -> RecentlyViewModelState.RecentlyUiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onClickIngredientCompare: (RecommendationItem, Int) -> Unit
) {

    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The remembered show-more lambda reads moreLink through uiState() only when clicked, so
        // it sends the link current at click time.
        RecommendationSection(
            title = uiState().title,
            subtitle = uiState().subtitle,
            onShowMore = remember(onShowMore, uiState) {
                { onShowMore(uiState().moreLink) }
            },
            isMoreVisible = uiState().isMoreVisible
        )

        // The check is on the title alone: a blank or whitespace-only similarTitle hides the
        // section, while an empty similarItems list with a non-blank title still shows it.
        if (uiState().similarTitle.isNotBlank()) {
            IngredientSimilarSection(
                items = uiState().similarItems,
                title = uiState().similarTitle,
                modifier = Modifier.padding(horizontal = 20.dp),
                subTitle = uiState().similarSubtitle,
                description = uiState().similarMore
            )
        }

        // An empty item list skips the section entirely, so no impression or positioning callback
        // is reported.
        if (uiState().items.isNotEmpty()) {
            // onClickIngredientCompare is forwarded unwrapped, unlike the remembered click and
            // impression wrappers, so the list sees a new instance whenever the caller passes one.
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
                onClickIngredientCompare = onClickIngredientCompare
            )
        }
    }
}
