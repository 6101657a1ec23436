package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into this view with Glide; a blank url clears the view. */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
