package imageurl

import android.content.Context
import imagesize.ImageSize

/**
 * Builds the URL of an image at a size: the server resizes by the "w" query parameter (the
 * size's width in dp, times the screen density). Blank URLs and ORIGINAL pass through unchanged.
 */
object ImageUrlBuilder {
    fun build(context: Context, url: String, size: ImageSize): String {
        val width = size.width ?: return url
        if (url.isBlank()) return url
        val pixels = (width * context.resources.displayMetrics.density).toInt()
        val separator = if (url.contains('?')) '&' else '?'
        return "$url${separator}w=$pixels"
    }
}
