package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage

/** A native ad's images, one under another across the width. */
@Composable
fun NativeAdBannerList(images: List<Any>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        images.forEach { image ->
            CoilImage(image = image, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
    }
}

/**
 * The display banner with an impression callback that takes nothing (the caller knows its banner):
 * the same banner as [AdRandomBanner] above.
 */
@Composable
fun AdRandomBanner(
    modifier: Modifier,
    bannerImage: String,
    adTrackingId: String,
    adPurchaseId: Int?,
    landingLink: String,
    onImpression: () -> Unit,
    onClick: (String, Int?, String) -> Unit,
) = AdRandomBanner(
    modifier = modifier,
    bannerImage = bannerImage,
    adTrackingId = adTrackingId,
    adPurchaseId = adPurchaseId,
    landingLink = landingLink,
    onImpression = { _, _ -> onImpression() },
    onClick = onClick,
)
