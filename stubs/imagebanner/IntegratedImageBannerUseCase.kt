/*
 * A stand-in for the integrated image banner of the ad network (a native ad loaded through Google
 * Mobile Ads, com.google.android.gms:play-services-ads), which no registry here serves: a plain
 * stand-in that lets the screens run; every request answers one plain placeholder native ad (a
 * headline and one image), newly made each time, in place of the network's ads.
 */
package imagebanner

import android.net.Uri
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

class IntegratedImageBannerUseCase {
    /** Loads a native ad: the stand-in network's placeholder. */
    suspend fun execute(): NativeAd? = object : NativeAd() {
        override val headline: String? = "Test ad"
        override val mediaContent: MediaContent? = null
        override val images: List<Image> = listOf(object : Image() {
            override val uri: Uri? = Uri.parse("https://img.example.com/ads/native.jpg")
        })
    }
}
