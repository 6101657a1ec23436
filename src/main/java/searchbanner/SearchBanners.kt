package searchbanner

import android.util.Size
import qh.EntranceBanner

/** The search home's banners with the size (in pixels) of their image, shared by all. */
data class SearchBanners(val banners: List<EntranceBanner>, val imageSize: Size) {
    companion object {
        /** No banners: what a failed load leaves. */
        fun empty() = SearchBanners(emptyList(), Size(0, 0))
    }
}
