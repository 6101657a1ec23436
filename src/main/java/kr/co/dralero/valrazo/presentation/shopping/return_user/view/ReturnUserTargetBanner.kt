/*
 * Draws two promotional banners for returning users in Compose, and tapping either one opens the
 * same payback bottom sheet. Each banner passes its outer modifier, the banner and an impression
 * callback to RankingUnit, then adds clickable and padding to the result. Each banner remembers
 * its own bottom sheet state, reports the click, calls show(), and composes
 * ShoppingReturnUserBottomSheet after its Row. The sheet fills its title and one guide line from
 * the target, and reports being shown and button taps through callbacks. The home banner turns
 * every callback into a ShoppingReturnUserIntent through a single dispatchIntent function.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.BottomSheetButton
import button.ButtonOrientation
import button.ButtonSize
import ui.colors.TextColorTokens as TextColors
import color.accent
import color.iconTint
import color.outline
import color.surface
import image.ImageSize
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import kr.co.valrazo.designsystem.foundation.icon.DrawableIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.RankingUnit
import kr.co.dralero.valrazo.R.drawable as DrawableRes
import kr.co.dralero.valrazo.R.string as StringRes
import returnuser.ReturnUserBenefitBanner
import returnuser.ReturnUserHomeBanner
import benefit.ShoppingReturnUserIntent
import returnuser.ShoppingReturnUserTarget
import typography.AppTypography as TextStyles
import typography.toTextStyle

/**
 * Card banner with an icon, one-line subtitle and title, and an arrow; it passes onImpression
 * through RankingUnit and hands the two sheet callbacks to the sheet unchanged.
 */
@Composable
internal fun ShoppingReturnUserBenefitBanner(
    target: ShoppingReturnUserTarget,
    banner: ReturnUserBenefitBanner,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
    onBottomSheetShown: () -> Unit,
    onBottomButtonClick: () -> Unit
) {
    // The click handler and the sheet below must share this one remembered instance, or show()
    // would not reach the sheet.
    val bottomSheetState = rememberBottomSheetState()
    // Background and border are applied before clickable and padding, so the tap area covers the
    // whole bordered card and the 16/12dp padding insets the content inside it.
    Row(
        modifier = RankingUnit(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = surface,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = outline,
                    shape = RoundedCornerShape(8.dp)
                ),
            onImpression = { onImpression() },
            banner = banner
        )
            .clickable {
                // The click is reported before show(); the sheet reports separately through
                // onShown once it is actually visible.
                onClick()
                bottomSheetState.show()
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so the null contentDescription makes accessibility services skip
        // it.
        Image(
            painter = DrawableIcon(DrawableRes.icon_point_a_5_3d).painterResource(),
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        // The weighted column takes the width left after the fixed items: on a 360dp row, minus
        // 32dp padding, the 42dp icon, the 20dp arrow and two 8dp gaps, it gets 250dp, so long
        // text ellipsizes and the arrow stays in place.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Both lines use the Placeholder color and differ only in text style, with the
            // subtitle drawn above the title.
            Text(
                text = banner.subTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Body.toTextStyle(TextColors.Placeholder)
            )
            Text(
                text = banner.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Caption.toTextStyle(TextColors.Placeholder)
            )
        }

        Icon(
            painter = DesignIcon.Default.ArrowRight.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TextColors.Placeholder
        )
    }
    // Visibility comes only from bottomSheetState, not from where this call sits after the Row.
    ShoppingReturnUserBottomSheet(
        target = target,
        bottomSheetState = bottomSheetState,
        onBottomSheetShown = onBottomSheetShown,
        onBottomButtonClick = onBottomButtonClick
    )
}

/**
 * Shared payback sheet: the title is formatted with rewardLimit, and the single button calls
 * hide() before onBottomButtonClick. The content is an image, a guide heading and five bullet
 * lines.
 */
@Composable
internal fun ShoppingReturnUserBottomSheet(
    target: ShoppingReturnUserTarget,
    bottomSheetState: BottomSheetState,
    onBottomSheetShown: () -> Unit,
    onBottomButtonClick: () -> Unit
) {
    // onShown gets a Boolean, so a hide also calls it with false, which the filter below ignores.
    HDSBottomSheet(
        title = stringResource(
            StringRes.return_user_payback_bottom_sheet_title,
            target.rewardLimit
        ),
        state = bottomSheetState,
        buttonOrientation = ButtonOrientation.Horizontal,
        buttonSize = ButtonSize.XL,
        button = BottomSheetButton.Single(
            text = stringResource(StringRes.return_user_payback_bottom_sheet_button),
            onClick = {
                bottomSheetState.hide()
                onBottomButtonClick()
            }
        ),
        // Reports the sheet only when it becomes visible
        onShown = {
            if (it) onBottomSheetShown()
        },
    ) {
        // Padding comes before heightIn, so the 140dp cap applies inside the 20dp padding and the
        // image block can reach 180dp in height.
        CoilImage(
            model = target.rewardImageUrl,
            contentDescription = null,
            imageSize = ImageSize.ORIGINAL,
            modifier = Modifier
                .padding(20.dp)
                .heightIn(max = 140.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        )
        // This heading sits above the bullet list and is inset 20dp, matching the guides.
        Text(
            text = stringResource(id = StringRes.my_info_guide_title),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = TextStyles.Subtitle.toTextStyle(TextColors.Caption)
        )
        // Only the first guide has the extra 4dp top gap that separates the list from the heading.
        ShoppingReturnUserBottomSheetGuide(
            text = stringResource(StringRes.return_user_payback_bottom_sheet_guide_1),
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 20.dp)
        )
        ShoppingReturnUserBottomSheetGuide(
            text = stringResource(StringRes.return_user_payback_bottom_sheet_guide_2),
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        ShoppingReturnUserBottomSheetGuide(
            text = stringResource(StringRes.return_user_payback_bottom_sheet_guide_3),
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // Only the fourth guide is formatted with a value from the target, rewardRate.
        ShoppingReturnUserBottomSheetGuide(
            text = stringResource(
                StringRes.return_user_payback_bottom_sheet_guide_4,
                target.rewardRate
            ),
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // Only the last guide adds 20dp of bottom padding, which ends the sheet content.
        ShoppingReturnUserBottomSheetGuide(
            text = stringResource(StringRes.return_user_payback_bottom_sheet_guide_5),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp)
        )
    }
}

/**
 * One bullet line: the bullet plus a space keeps its natural width, and the weighted text wraps in
 * the remaining width.
 */
@Composable
private fun ShoppingReturnUserBottomSheetGuide(
    text: String,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the bullet level with the first line when the text wraps onto more
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = StringRes.bullet) + " ",
            modifier = Modifier.wrapContentWidth(),
            style = TextStyles.Body.toTextStyle(TextColors.Caption)
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = TextStyles.Body.toTextStyle(TextColors.Caption)
        )
    }
}


/**
 * A 40dp strip on the accent color, with the same open-sheet behavior as the card; impression,
 * click, close, sheet shown and sheet button each map to their own intent.
 */
@Composable
internal fun ShoppingReturnUserHomeBanner(
    target: ShoppingReturnUserTarget,
    banner: ReturnUserHomeBanner,
    modifier: Modifier = Modifier,
    dispatchIntent: (ShoppingReturnUserIntent) -> Unit
) {
    // Separate from the card banner's state, so each banner opens only its own sheet.
    val bottomSheetState = rememberBottomSheetState()
    Row(
        modifier = RankingUnit(
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = accent),
            banner = banner,
            onImpression = { dispatchIntent(ShoppingReturnUserIntent.BannerImpressionIntent) }
        )
            .clickable {
                dispatchIntent(ShoppingReturnUserIntent.BannerClickIntent)
                bottomSheetState.show()
            }
            .padding(start = 20.dp, end = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is drawn in the surface color so it contrasts with the accent background.
        Text(
            text = banner.text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Subtitle.toTextStyle(surface)
        )
        // A 44dp touch target with 11dp inner padding leaves the glyph at 22dp. The inner
        // clickable takes the tap, so closing does not also open the sheet.
        Icon(
            painter = DesignIcon.Default.Close.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clickable {
                    dispatchIntent(ShoppingReturnUserIntent.BannerCloseIntent)
                }
                .padding(11.dp),
            tint = iconTint
        )
    }
    // Being shown maps to BannerTertiaryIntent and the button maps to BannerSecondaryIntent,
    // separate from the click intent above.
    ShoppingReturnUserBottomSheet(
        target = target,
        bottomSheetState = bottomSheetState,
        onBottomSheetShown = { dispatchIntent(ShoppingReturnUserIntent.BannerTertiaryIntent) },
        onBottomButtonClick = { dispatchIntent(ShoppingReturnUserIntent.BannerSecondaryIntent) }
    )
}
