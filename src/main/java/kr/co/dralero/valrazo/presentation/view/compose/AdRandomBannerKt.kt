/*
 * Renders two kinds of ad banner. AdRandomBanner shows a rounded, clickable image with a fixed
 * aspect ratio. It reports impressions through the impressionTracking modifier and clicks through
 * callbacks that receive the banner's tracking id, purchase id and landing link.
 * NativeAdForIngredientImageBanner lays out a Google Mobile Ads NativeAd inside NativeAdView: a
 * weighted text column and a media box side by side, with attribution and ad-choices overlays. It
 * then binds the ad to the view from a LaunchedEffect keyed on that ad.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import ui.colors.ColorPaletteTokens as ColorPalette
import image.ImageType
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.impressionTracking
import typography.AppTypography
import typography.textStyle as appTextStyle

/**
 * Height of the native banner. Dividing the large height by it gives a Float of about 1.095 (92 /
 * 84), which is the widest media ratio allowed.
 */
private val AdHeightSmall = 84.dp
private val AdHeightLarge = 92.dp

@Composable
fun AdRandomBanner(
    modifier: Modifier = Modifier,
    bannerImage: String,
    adTrackingId: String,
    adPurchaseId: Int?,
    landingLink: String,
    onImpression: (String, Int?) -> Unit = { _, _ -> },
    onClick: (String, Int?, String) -> Unit = { _, _, _ -> },
) {
    // The String handed in by impressionTracking is ignored; the callback always reports this
    // banner's own tracking id and purchase id.
    val impressionTrackerHandler: (String) -> Unit = {
        onImpression(adTrackingId, adPurchaseId)
    }
    // Clipping comes before clickable in the chain, so the click indication is drawn inside the
    // rounded corners.
    val loggingModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .impressionTracking(adTrackingId, impressionTrackerHandler)
    val onClickAction = {
        onClick(adTrackingId, adPurchaseId, landingLink)
    }
    // Height follows from width: a 399dp-wide banner is 100dp tall. FillWidth then scales the
    // image to that width.
    val aspectRatioModifier = loggingModifier
        .clickable(onClick = onClickAction)
        .aspectRatio(3.99f)

    CoilImage(
        image = bannerImage,
        contentDescription = null,
        imageType = ImageType.ORIGINAL,
        modifier = aspectRatioModifier,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun NativeAdForIngredientImageBanner(
    nativeAd: NativeAd,
    modifier: Modifier = Modifier,
) {
    // The height is fixed, so the headline row and media must fit inside AdHeightSmall.
    val fixedWidthModifier = modifier
        .fillMaxWidth()
        .height(AdHeightSmall)

    // The background is painted with the rounded shape, and clip keeps child content inside the
    // same corners.
    NativeAdView(
        fixedWidthModifier
            .background(ColorPalette.backgroundColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
    ) { nativeAdView ->
        Box(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the row width left after the media box is
                // measured.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    NativeAdHeadLineView(nativeAdView, Modifier.fillMaxWidth()) {
                        // A null headline becomes an empty string. Long headlines are cut to one
                        // ellipsized line.
                        Text(
                            text = nativeAd.headline ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTextStyle(AppTypography.body, ColorPalette.textColor),
                        )
                    }
                    NativeAdCallToActionView(nativeAdView, Modifier.fillMaxWidth()) {
                    }
                }
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxHeight()
                ) {
                    // Media is drawn only when the ad carries mediaContent. Its ratio is clamped
                    // between 0.1 and about 1.095, so a 1.91 image is narrowed to about 1.095 and
                    // a 0 ratio is raised to 0.1.
                    nativeAd.mediaContent?.let { mediaContent ->
                        val aspectRatio = mediaContent.aspectRatio
                        // Media is never wider than AdHeightLarge at the banner's height
                        val maxAspectRatio = AdHeightLarge / AdHeightSmall
                        // Passing true to aspectRatio matches the height constraint first, so
                        // width is derived from the filled height.
                        NativeAdMediaView(
                            nativeAdView,
                            Modifier
                                .fillMaxHeight()
                                .aspectRatio(
                                    aspectRatio.coerceAtMost(maxAspectRatio).coerceAtLeast(0.1f),
                                    true
                                )
                                .wrapContentWidth()
                                .clip(RoundedCornerShape(8.dp))
                        )
                    }
                    // Overlaid on the bottom-end corner of the media box.
                    NativeAdAttributeView(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                }
            }
            // Declared after the Row, so it is drawn above it at the top-end corner of the whole
            // banner.
            NativeAdChoicesView(nativeAdView, Modifier.align(Alignment.TopEnd))
        }

        // Runs after composition, and again only when a different nativeAd is passed.
        LaunchedEffect(nativeAd) {
            nativeAdView.setNativeAd(nativeAd)
        }
    }
}
