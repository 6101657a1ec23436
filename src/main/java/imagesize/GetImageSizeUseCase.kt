package imagesize

import android.graphics.BitmapFactory
import android.util.Size
import io.reactivex.Single
import java.net.URL

/**
 * The size (in pixels) of an image at a URL, read from its header without decoding it; the default
 * banner size (a full-width image of ratio 3:1) where it cannot be read.
 */
class GetImageSizeUseCase {

    fun getImageSize(url: String): Single<Size> =
        Single.fromCallable {
            val connection = URL(url).openConnection().apply {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            connection.getInputStream().use { BitmapFactory.decodeStream(it, null, options) }
            check(options.outWidth > 0 && options.outHeight > 0) { "Not an image: $url" }
            Size(options.outWidth, options.outHeight)
        }.onErrorResumeNext(getDefaultImageSize())

    fun getDefaultImageSize(): Single<Size> =
        Single.just(Size(ImageSize.L.px, ImageSize.L.px / 3))

    private companion object {
        const val TIMEOUT_MS = 5_000
    }
}
