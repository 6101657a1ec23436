/*
 * A stand-in for the integrated image banner of the ad network (a native ad loaded through Google
 * Mobile Ads, com.google.android.gms:play-services-ads), which no registry here serves: a plain
 * stand-in that lets the screens run and shows no ad (every request answers no ad).
 */
package imagebanner

import com.google.android.gms.ads.nativead.NativeAd

class IntegratedImageBannerUseCase {
    /** Loads a native ad; the stand-in network has none to give. */
    suspend fun execute(): NativeAd? = null
}
