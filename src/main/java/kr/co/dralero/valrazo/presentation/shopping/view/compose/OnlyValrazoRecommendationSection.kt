package kr.co.dralero.valrazo.presentation.shopping.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import event.UiEvent
import model.ShoppingSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationListSection
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationSection
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel.ShoppingViewEvent

/**
 * Renders the only-valrazo ShoppingSection as a header above its goods list. All interactions go
 * out through dispatchEvent, so no state is held here.
 */
@Composable
fun OnlyValrazoRecommendationSection(
    onlyValrazoRecommendation: ShoppingSection,
    dispatchEvent: (UiEvent) -> Unit,
) {
    // The 16dp gap separates the header from the list.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The more-click event carries name, recommendationTitle and url taken together from this
        // one section.
        RecommendationSection(
            title = onlyValrazoRecommendation.title,
            subtitleLogParam = onlyValrazoRecommendation.subtitleLogParams,
            subtitle = onlyValrazoRecommendation.subtitle,
            onClickMore = {
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendMore(
                        recommendationName = onlyValrazoRecommendation.name,
                        recommendationTitle = onlyValrazoRecommendation.recommendationTitle,
                        recommendationUrl = onlyValrazoRecommendation.url
                    )
                )
            },
            moreButtonEnable = onlyValrazoRecommendation.moreButton
        )

        // Clicks and impressions report recommendationTitle and the index the list supplies as
        // position. The "only_valrazo" key is what separates this section's layout coordinates from
        // the "one_plus_one" and "personalized" sections, so it must not collide with them.
        RecommendationListSection(
            title = "",
            items = onlyValrazoRecommendation.recommendationList,
            onItemClick = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendGoods(
                        recommendationTitle = onlyValrazoRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onItemImpression = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ImpressionShoppingRecommendGoods(
                        recommendationTitle = onlyValrazoRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onGloballyPositioned = { coordinates ->
                dispatchEvent(ShoppingViewEvent.GlobalPositioned("only_valrazo", coordinates))
            }
        )
    }
}
