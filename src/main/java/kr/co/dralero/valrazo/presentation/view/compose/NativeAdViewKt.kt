/*
 * Hosts Google Mobile Ads native ad views inside Compose. NativeAdView builds a NativeAdView
 * container with one ComposeView child and hands the container to its content lambda. The
 * headline, call-to-action, media and AdChoices composables each create their own Android view and
 * register it on that container, so they belong inside that content and take the container it
 * receives. NativeAdAttributeView is a plain styled badge with no ad wiring.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import ui.colors.ColorPaletteTokens as ColorPalette
import kr.co.dralero.valrazo.R.string as StringRes
import typography.AppTypography
import typography.textStyle

@Composable
fun NativeAdView(
    modifier: Modifier = Modifier,
    content: @Composable (NativeAdView) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one container and one ComposeView across recompositions, so the child that
    // factory adds is the same view that update fills.
    val nativeAdView = remember { NativeAdView(context).apply { id = View.generateViewId() } }
    val composeView = remember { ComposeView(context).apply { id = View.generateViewId() } }

    // factory runs once to attach the ComposeView as the container's child. update can run again
    // and calls setContent each time, replacing the hosted content.
    AndroidView(
        factory = {
            // The Compose content is hosted inside the native ad container
            nativeAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            composeView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            nativeAdView.addView(composeView)
            nativeAdView
        },
        modifier = modifier,
        update = {
            composeView.setContent {
                // The container is passed down so nested composables can register their asset
                // views on it.
                content.invoke(nativeAdView)
            }
        }
    )
}

@Composable
fun NativeAdHeadLineView(
    nativeAdView: NativeAdView,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // The remembered ComposeView is what factory returns, so the view registered as the headline
    // is the one on screen.
    val headlineView = remember { ComposeView(context).apply { id = View.generateViewId() } }

    // Each update assigns this view as the container's headlineView before setting its content.
    AndroidView(
        factory = { headlineView },
        modifier = modifier,
        update = { composeView ->
            nativeAdView.headlineView = composeView
            composeView.setContent { content.invoke() }
        }
    )
}

@Composable
fun NativeAdCallToActionView(
    nativeAdView: NativeAdView,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Same pattern as the headline view, kept stable so the registered call-to-action view stays
    // the displayed one.
    val callToActionView = remember { ComposeView(context).apply { id = View.generateViewId() } }

    AndroidView(
        factory = { callToActionView },
        modifier = modifier,
        update = { composeView ->
            nativeAdView.callToActionView = composeView
            composeView.setContent { content.invoke() }
        }
    )
}

@Composable
fun NativeAdMediaView(
    nativeAdView: NativeAdView,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The MediaView is created in factory and registered on the container in update.
    AndroidView(
        factory = {
            MediaView(context).apply {
                // CENTER_CROP scales the media to fill the view's bounds and crops whatever
                // overflows.
                setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            }
        },
        modifier = modifier,
        update = { mediaView ->
            nativeAdView.mediaView = mediaView
        }
    )
}

@Composable
fun NativeAdChoicesView(
    nativeAdView: NativeAdView,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            AdChoicesView(context).apply {
                // View.setMinimumWidth and setMinimumHeight take pixels, so this is 15 px, not 15
                // dp.
                setMinimumWidth(15)
                setMinimumHeight(15)
            }
        },
        modifier = modifier,
        update = { adChoicesView ->
            nativeAdView.adChoicesView = adChoicesView
        }
    )
}

@Composable
fun NativeAdAttributeView(
    modifier: Modifier = Modifier,
) {
    // Fixed 24 by 16 dp pill. RoundedCornerShape(50) is 50 percent, giving 8 dp radii on the 16 dp
    // height, so the ends are fully round. wrapContentSize centers the text inside the fixed box,
    // and the badge background is drawn at 40 percent alpha.
    Text(
        text = stringResource(id = StringRes.ad),
        modifier = modifier
            .width(24.dp)
            .height(16.dp)
            .background(
                color = ColorPalette.badgeBackground().copy(alpha = 0.4f),
                shape = RoundedCornerShape(50)
            )
            .wrapContentSize(Alignment.Center),
        textAlign = TextAlign.Center,
        style = textStyle(AppTypography.captionR10, ColorPalette.badgeText()),
    )
}
