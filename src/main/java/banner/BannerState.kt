package banner

import android.util.Size
import qh.EntranceBanner

/**
 * The commerce banners of a place of the app with the size (in pixels) of their image, shared by
 * all; [banners] is null while they load.
 */
data class BannerState(val banners: List<EntranceBanner>?, val imageSize: Size) {
    companion object {
        fun loading() = BannerState(null, Size(0, 0))

        /** No banners. */
        fun empty() = BannerState(emptyList(), Size(0, 0))
    }
}
