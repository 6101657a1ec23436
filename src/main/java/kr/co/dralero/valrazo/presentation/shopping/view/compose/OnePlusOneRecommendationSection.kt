/*
 * Draws the one-plus-one ShoppingSection as a header stacked above its goods list. The composable
 * holds no state of its own. A tap on the more button, each goods click and impression, and the
 * list's layout coordinates are all wrapped as ShoppingViewEvents and handed to dispatchEvent, so
 * the caller decides what happens. The header is composed before the list, which places it on top.
 */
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
 * Reads every displayed value from the section passed in, so recomposing with a new
 * ShoppingSection redraws straight from its fields with nothing cached here.
 */
@Composable
fun OnePlusOneRecommendationSection(
    onePlusOneRecommendation: ShoppingSection,
    dispatchEvent: (UiEvent) -> Unit,
) {
    // spacedBy(16.dp) inserts 16dp only between the header and the list, not above the first child
    // or below the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The more-click event carries the section's name, recommendationTitle and url together so
        // the handler can identify the section. The moreButton field is passed through as
        // moreButtonEnable, and the subtitle log params are forwarded unchanged.
        RecommendationSection(
            title = onePlusOneRecommendation.title,
            subtitleLogParam = onePlusOneRecommendation.subtitleLogParams,
            subtitle = onePlusOneRecommendation.subtitle,
            onClickMore = {
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendMore(
                        recommendationName = onePlusOneRecommendation.name,
                        recommendationTitle = onePlusOneRecommendation.recommendationTitle,
                        recommendationUrl = onePlusOneRecommendation.url
                    )
                )
            },
            moreButtonEnable = onePlusOneRecommendation.moreButton
        )

        // Click and impression events tag goods with recommendationTitle, as the more-click does,
        // and pass the list's index as position. The "one_plus_one" key labels this section's
        // layout coordinates. Sibling sections send "only_valrazo" and "personalized", so the key
        // must stay distinct.
        RecommendationListSection(
            title = "",
            items = onePlusOneRecommendation.recommendationList,
            onItemClick = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendGoods(
                        recommendationTitle = onePlusOneRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onItemImpression = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ImpressionShoppingRecommendGoods(
                        recommendationTitle = onePlusOneRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onGloballyPositioned = { coordinates ->
                dispatchEvent(ShoppingViewEvent.GlobalPositioned("one_plus_one", coordinates))
            }
        )
    }
}
