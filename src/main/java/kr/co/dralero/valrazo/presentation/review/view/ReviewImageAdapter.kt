/*
 * Shows a fixed list of review photos as 80 dp squares, each a photo with a text overlay stacked
 * on top. The overlay is filled only on the last photo, and only once setTotal reports more photos
 * than the list holds; that cell's click then opens all photos instead of the photo itself.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import imagecache.CacheStrategy
import kr.co.dralero.valrazo.common.extension.ExtensionUtils
import kr.co.dralero.valrazo.presentation.util.ImageLoaderHelper
import mapper.ReviewImageUrl

/**
 * The review photo strip of a product: [images], the last one covered by "+N" (opening all photos)
 * when the product has more photos ([setTotal]) than the strip shows.
 */
class ReviewImageAdapter(
    private val images: List<ReviewImageUrl>,
    private val listener: Listener,
) : RecyclerView.Adapter<ReviewImageAdapter.PhotoHolder>() {

    interface Listener {
        fun onReviewImageClick(reviewImageUrl: ReviewImageUrl, position: Int)

        fun onMoreImagesClick()
    }

    /**
     * Starts equal to the list size, so no cell shows the "+N" overlay until setTotal raises it.
     */
    private var total = images.size

    fun setTotal(total: Int) {
        this.total = total
        // Every cell is rebound, since the last cell's overlay and click depend on total.
        notifyDataSetChanged()
    }

    /** Whether [position] is the last photo shown while more photos exist than are shown. */
    private fun isMore(position: Int) = position == images.lastIndex && total > images.size

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val size = ExtensionUtils.dp(80)
        val frame = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val more = TextView(parent.context).apply { gravity = Gravity.CENTER }
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        frame.addView(more, FrameLayout.LayoutParams(size, size))
        return PhotoHolder(frame, image, more)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val image = images[position]
        holder.image.contentDescription = image.url
        ImageLoaderHelper.load(holder.image, image.url, CacheStrategy.AUTOMATIC) {}
        val more = isMore(position)
        // With 5 photos and a total of 12 the last cell reads "+7"; other cells are cleared
        // because holders are recycled.
        holder.more.text = if (more) "+${total - images.size}" else ""
        holder.itemView.setOnClickListener {
            // Which action runs is fixed at bind time, while the position is read at click time.
            if (more) listener.onMoreImagesClick() else listener.onReviewImageClick(image, holder.bindingAdapterPosition)
        }
    }

    class PhotoHolder(view: FrameLayout, val image: ImageView, val more: TextView) : RecyclerView.ViewHolder(view)
}
