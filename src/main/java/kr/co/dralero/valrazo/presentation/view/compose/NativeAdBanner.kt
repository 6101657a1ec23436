package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd
import kr.co.dralero.valrazo.R

/** A native ad in a banner slot: the ad mark over its headline. */
@Composable
fun NativeAdBanner(nativeAd: NativeAd, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.event_banner_ad), fontSize = 11.sp)
        Text(nativeAd.headline.orEmpty(), fontSize = 15.sp)
    }
}
