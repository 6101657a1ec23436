/*
 * Loads an image url into an ImageView through Glide, using the disk cache strategy that the given
 * CacheStrategy carries, and calls onLoaded when the image is ready.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import imagecache.CacheStrategy

/** Loads an image url into a view with Glide; onLoaded runs once the image is shown. */
object ImageLoaderHelper {
    fun load(imageView: ImageView, url: String?, cacheStrategy: CacheStrategy, onLoaded: () -> Unit) {
        // A null or empty url starts no request, so onLoaded never runs and the view keeps what it
        // showed.
        if (url.isNullOrEmpty()) return
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(cacheStrategy.diskCacheStrategy)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves the failure to Glide's own handling, and onLoaded is not
                // called.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onLoaded()
                    // Returning false lets Glide still put the drawable into the view itself.
                    return false
                }
            })
            .into(imageView)
    }
}
