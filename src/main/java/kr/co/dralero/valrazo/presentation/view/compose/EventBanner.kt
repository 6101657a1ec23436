package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression

/**
 * An event banner ad: its image; its first showing reports the impression with the ad's tracking
 * id and purchase index, and a tap reports the click with the landing link to open.
 */
@Composable
fun EventBanner(
    modifier: Modifier,
    imageUrl: String,
    adTrackingId: String,
    adPurchaseIndex: Int?,
    landingLink: String,
    onImpression: (adTrackingId: String, adPurchaseIndex: Int?) -> Unit,
    onClick: (adTrackingId: String, adPurchaseIndex: Int?, landingLink: String) -> Unit,
) {
    CoilImage(
        imageUrl,
        stringResource(R.string.event_banner_ad),
        modifier = modifier
            .trackImpression(adTrackingId) { onImpression(adTrackingId, adPurchaseIndex) }
            .clickable { onClick(adTrackingId, adPurchaseIndex, landingLink) },
        contentScale = ContentScale.FillWidth,
    )
}
