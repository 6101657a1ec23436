package nativead

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad with the time it was loaded: a native ad may be shown for an hour after loading, then
 * it is expired and a new one is asked for.
 */
class TimeStampNativeAd(
    val nativeAd: NativeAd,
    private val loadedAtMillis: Long = System.currentTimeMillis()
) {
    val isExpired: Boolean
        get() = System.currentTimeMillis() - loadedAtMillis >= EXPIRY_MILLIS

    companion object {
        const val EXPIRY_MILLIS = 60 * 60 * 1000L
    }
}
