/*
 * Shows the personalized ShoppingSection as a titled header followed by its goods list, with 16dp
 * between the two. Every interaction leaves through dispatchEvent as a ShoppingViewEvent, so
 * nothing is remembered between recompositions. These interactions are a more-button tap, goods
 * clicks and impressions, and the list's positioning. The header's title, subtitle and more-button
 * flag all come from the section's own fields.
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
 * Stateless and driven only by its parameters, so a caller swapping in another ShoppingSection
 * gets a fresh render from that section's data.
 */
@Composable
fun PersonalizedRecommendationSection(
    personalizedRecommendation: ShoppingSection,
    dispatchEvent: (UiEvent) -> Unit,
) {
    // The children are laid out in declaration order, header first. Arrangement.spacedBy adds the
    // 16dp gap only between adjacent children, not at the edges.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title comes from this header, while the list below is given an empty string. The
        // more-click bundles name, recommendationTitle and url into one ClickShoppingRecommendMore
        // event, and moreButton feeds moreButtonEnable as is.
        RecommendationSection(
            title = personalizedRecommendation.title,
            subtitleLogParam = personalizedRecommendation.subtitleLogParams,
            subtitle = personalizedRecommendation.subtitle,
            onClickMore = {
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendMore(
                        recommendationName = personalizedRecommendation.name,
                        recommendationTitle = personalizedRecommendation.recommendationTitle,
                        recommendationUrl = personalizedRecommendation.url
                    )
                )
            },
            moreButtonEnable = personalizedRecommendation.moreButton
        )

        // Click and impression events label goods with recommendationTitle rather than title, and
        // pass the list's index as position. The "personalized" key marks this section's layout
        // coordinates apart from "one_plus_one" and "only_valrazo", so it must stay unique.
        RecommendationListSection(
            title = "",
            items = personalizedRecommendation.recommendationList,
            onItemClick = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ClickShoppingRecommendGoods(
                        recommendationTitle = personalizedRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onItemImpression = { item, i ->
                dispatchEvent(
                    ShoppingViewEvent.ImpressionShoppingRecommendGoods(
                        recommendationTitle = personalizedRecommendation.recommendationTitle,
                        position = i,
                        item = item
                    )
                )
            },
            onGloballyPositioned = { coordinates ->
                dispatchEvent(ShoppingViewEvent.GlobalPositioned("personalized", coordinates))
            }
        )
    }
}
