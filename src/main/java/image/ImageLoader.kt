package image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads images into views with Glide. The placeholder (when set) shows while loading and in place
 * of a blank or failed URL; BRAND_LOGO images are cropped to a circle.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, type: ImageType = ImageType.ORIGINAL, @DrawableRes placeholder: Int = 0) {
        if (url.isNullOrBlank()) {
            Glide.with(view).clear(view)
            if (placeholder != 0) view.setImageResource(placeholder) else view.setImageDrawable(null)
            return
        }
        var request = Glide.with(view).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        if (type == ImageType.BRAND_LOGO) request = request.circleCrop()
        request.into(view)
    }
}
