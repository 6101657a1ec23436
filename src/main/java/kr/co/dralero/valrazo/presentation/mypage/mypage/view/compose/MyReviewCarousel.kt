/*
 * Builds the review section of the my-page screen: a title row that opens the user's own reviews,
 * then a horizontally scrolling row holding a shopping card, a ggom card and an organic (used)
 * review card. MyReviewCarousel chooses only the order of the three cards, from the shopping
 * balance and the ggom flag. Each card wrapper turns its inputs into a title, subtitle, button
 * text, badge flag and click target for the shared MyReviewItem layout. Every card reports clicks
 * and impressions to the caller through callbacks tagged with a fixed key ("SHOPPING", "GGOM" or
 * "ORGANIC"), so one handler can tell the cards apart.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import badges.HwahaeBadgeColor
import badges.HwahaeBadgeSize
import badges.HwahaeBadgeType
import buttons.HwahaeButtonSize
import buttons.HwahaeButtonStatus
import buttons.HwahaeButtonType
import ui.colors.ColorPaletteTokens as ColorPalette
import colors.hwahaeColorsV2
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableItem
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.rankingUnitImpressionNonLazy
import kr.co.valrazo.designsystem.component.badge.ValrazoBadge
import kr.co.valrazo.designsystem.component.button.ValrazoButton
import kr.co.valrazo.designsystem.component.title.ValrazoMediumTitle
import kr.co.valrazo.designsystem.foundation.icon.ValrazoIcon
import kr.co.valrazo.designsystem.foundation.shadow.shadowV2
import kr.co.dralero.valrazo.R
import shadows.ShadowType
import titles.HwahaeTitleSize
import titles.TitleTrailing
import typography.AppTypography as hwahaeTypographyV2
import typography.toTextStyle

/**
 * Every branch below renders all three cards, and only their order changes; availableOrganicPoint
 * never affects the order. For example, shopping 500 with a ggom review gives shopping, ggom,
 * organic; shopping 500 without one gives shopping, organic, ggom; shopping 0 with a ggom review
 * gives ggom, shopping, organic; shopping 0 without one gives organic, shopping, ggom.
 */
@Composable
fun MyReviewCarousel(
    availableOrganicPoint: Int,
    availableShoppingPoint: Int,
    hasGgomReview: Boolean,
    onClickMyReview: () -> Unit,
    onClickWritableReview: (String) -> Unit,
    onClickShopping: () -> Unit,
    onClickFreeTrial: () -> Unit,
    onClickWriteGgomReview: () -> Unit,
    onImpression: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The main and sub click actions both go to onClickMyReview, so either tappable part of
        // the title opens the same destination.
        ValrazoMediumTitle(
            title = stringResource(id = R.string.review),
            titleSize = HwahaeTitleSize.S,
            mainClickIcon = TitleTrailing.Icon(ValrazoIcon.Arrow.ArrowRight),
            mainClickAction = onClickMyReview,
            subClickAction = onClickMyReview,
        )

        // Padding is applied after horizontalScroll, so the 20dp inset belongs to the scrolled
        // content. The first and last cards start inset, but the row itself still scrolls across
        // the full width.
        Row(
            modifier = Modifier
                .horizontalScroll(
                    state = rememberScrollState(),
                )
                .padding(
                    horizontal = 20.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {

            // Cards with something to claim come first.
            if (availableShoppingPoint > 0 && hasGgomReview) {
                // In this branch the shopping card has a positive balance and the ggom card is in
                // its write state, so both cards show their badge.
                ShoppingReviewItem(
                    availableShoppingPoint = availableShoppingPoint,
                    onClickWritableReview = { onClickWritableReview("SHOPPING") },
                    onClickShopping = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )

                GgomReviewItem(
                    hasGgomReview = hasGgomReview,
                    onClickWriteGgomReview = onClickWriteGgomReview,
                    onClickFreeTrial = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") }
                )

                UsedReviewItem(
                    availableOrganicPoint = availableOrganicPoint,
                    onClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
            } else if (availableShoppingPoint > 0) {
                // Here the ggom card is in its free-trial state, so it follows the organic card.
                ShoppingReviewItem(
                    availableShoppingPoint = availableShoppingPoint,
                    onClickWritableReview = { onClickWritableReview("SHOPPING") },
                    onClickShopping = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )

                UsedReviewItem(
                    availableOrganicPoint = availableOrganicPoint,
                    onClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )

                GgomReviewItem(
                    hasGgomReview = hasGgomReview,
                    onClickWriteGgomReview = onClickWriteGgomReview,
                    onClickFreeTrial = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") }
                )
            } else if (hasGgomReview) {
                // This branch is reached only when availableShoppingPoint is zero or negative, so
                // the shopping card here shows the purchase prompt and calls onClickShopping.
                GgomReviewItem(
                    hasGgomReview = hasGgomReview,
                    onClickWriteGgomReview = onClickWriteGgomReview,
                    onClickFreeTrial = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") }
                )

                ShoppingReviewItem(
                    availableShoppingPoint = availableShoppingPoint,
                    onClickWritableReview = { onClickWritableReview("SHOPPING") },
                    onClickShopping = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )

                UsedReviewItem(
                    availableOrganicPoint = availableOrganicPoint,
                    onClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
            } else {
                // Neither condition holds, so the shopping card shows the purchase prompt and the
                // ggom card shows the apply prompt; the organic card leads.
                UsedReviewItem(
                    availableOrganicPoint = availableOrganicPoint,
                    onClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )

                ShoppingReviewItem(
                    availableShoppingPoint = availableShoppingPoint,
                    onClickWritableReview = { onClickWritableReview("SHOPPING") },
                    onClickShopping = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )

                GgomReviewItem(
                    hasGgomReview = hasGgomReview,
                    onClickWriteGgomReview = onClickWriteGgomReview,
                    onClickFreeTrial = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") }
                )
            }
        }

    }
}

/**
 * A positive balance switches the subtitle, button text, badge and click target together, and a
 * zero or negative balance switches them all to the purchase path. For example, with 300 the
 * button shows maximum_available_point formatted with 300, the badge is shown, and a tap calls
 * onClickWritableReview, which the carousel maps to "SHOPPING".
 */
@Composable
private fun ShoppingReviewItem(
    availableShoppingPoint: Int,
    onClickWritableReview: () -> Unit,
    onClickShopping: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(id = R.string.my_shopping_review_card_title),
        subTitle = when {
            // The test is strictly greater than zero, so a negative balance is treated the same as
            // zero.
            availableShoppingPoint > 0 -> stringResource(R.string.review_write_available)
            else -> stringResource(id = R.string.shopping_review_point)
        },
        buttonText = when {
            availableShoppingPoint > 0 -> stringResource(
                R.string.maximum_available_point,
                availableShoppingPoint,
            )

            else -> stringResource(id = R.string.product_information_do_purchase)
        },
        hasBadge = availableShoppingPoint > 0,
        onClick = if (availableShoppingPoint > 0) onClickWritableReview else onClickShopping,
        onImpression = onImpression,
        modifier = modifier,
    )
}

/**
 * This card never shows a badge and always uses the same subtitle and click target. Only the
 * button text depends on the balance: a positive value is formatted into maximum_available_point,
 * and zero or less shows the plain write label.
 */
@Composable
private fun UsedReviewItem(
    availableOrganicPoint: Int,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(id = R.string.review_type_organic),
        subTitle = stringResource(id = R.string.my_used_review_card_sub_title),
        buttonText = when {
            availableOrganicPoint > 0 -> stringResource(
                id = R.string.maximum_available_point,
                availableOrganicPoint,
            )

            else -> stringResource(id = R.string.write_review)
        },
        hasBadge = false,
        onClick = onClick,
        onImpression = onImpression,
        modifier = modifier,
    )
}

/**
 * hasGgomReview chooses between the write flow with a badge and the free-trial apply flow without
 * one. The same flag drives the subtitle, button text, badge and callback, so they cannot
 * disagree.
 */
@Composable
private fun GgomReviewItem(
    hasGgomReview: Boolean,
    onClickWriteGgomReview: () -> Unit,
    onClickFreeTrial: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(id = R.string.review_ggom_label),
        subTitle = when {
            hasGgomReview -> stringResource(id = R.string.search_winning_product)
            else -> stringResource(id = R.string.available_after_free_trial)
        },
        buttonText = when {
            hasGgomReview -> stringResource(id = R.string.write_review)
            else -> stringResource(id = R.string.go_to_apply)
        },
        hasBadge = hasGgomReview,
        onClick = if (hasGgomReview) onClickWriteGgomReview else onClickFreeTrial,
        onImpression = onImpression,
        modifier = modifier,
    )
}

/**
 * This is the shared card layout for all three cards. onClick is attached both to the whole card
 * and to its button, so both lead to the same action. requestChange is the constant Unit, so the
 * key given to the impression modifier stays the same across recompositions of a card.
 */
@Composable
private fun MyReviewItem(
    title: String,
    subTitle: String,
    buttonText: String,
    hasBadge: Boolean,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it adds wraps outside the
    // impression and click handling. The click area covers the whole 168dp card, including its
    // inner padding. The shadow is applied before the rounded background, and both use the 16dp
    // card shape or radius.
    Column(
        modifier = modifier
            .rankingUnitImpressionNonLazy(requestChange = Unit) {
                onImpression()
            }
            .clickableItem(onClick)
            .width(168.dp)
            .shadowV2(
                shape = ShadowType.CARD,
                shadowSize = 16.dp,
            )
            .background(
                color = ColorPalette.O0,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
    ) {
        // Top alignment keeps the badge level with the first line of the title when the title
        // wraps.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                style = hwahaeTypographyV2.cardTitle.toTextStyle(
                    hwahaeColorsV2.caption
                )
            )

            // The dot badge is shown only when the wrapper passes true; UsedReviewItem never
            // passes true.
            if (hasBadge) {
                ValrazoBadge(
                    valrazoBadge = HwahaeBadgeType.DOT,
                    valrazoBadgeSize = HwahaeBadgeSize.XS,
                    valrazoBadgeColor = HwahaeBadgeColor.DEEP_RED,
                )
            }
        }

        // The 4dp gap between title and subtitle is smaller than the 12dp gap above the button,
        // which groups the two texts visually.
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = subTitle,
            style = hwahaeTypographyV2.cardSubTitle.toTextStyle(
                hwahaeColorsV2.caption
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The button is always enabled and stretches to the card's inner width. It reuses the
        // card's onClick, so what it does depends on the same balance or flag checks made in the
        // wrapper.
        ValrazoButton(
            type = HwahaeButtonType.Primary,
            size = HwahaeButtonSize.S,
            status = HwahaeButtonStatus.Enabled,
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onButtonClick = onClick,
        )
    }
}
