package kr.co.dralero.valrazo.presentation.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.common.extension.ExtensionUtils
import imagecache.CacheStrategy
import kr.co.dralero.valrazo.presentation.util.ImageLoaderHelper
import review.Review

/**
 * The photos of one review row of a list: the photos of the review at the row index set by
 * [setColumns] among [reviews]. A tap reports the row index and the photo's position.
 */
class ImageAdapter(
    private val context: Context,
    private val reviews: List<Review>,
    private val listener: Listener,
) : RecyclerView.Adapter<ImageAdapter.PhotoHolder>() {

    private var row: Int? = null

    fun interface Listener {
        fun onImageClick(adapter: ImageAdapter, integer: Int?, position: Int)
    }

    /** The review row whose photos this adapter shows. */
    fun setColumns(row: Int) {
        this.row = row
        notifyDataSetChanged()
    }

    private fun photos() = row?.let { reviews.getOrNull(it) }?.photos.orEmpty()

    override fun getItemCount(): Int = photos().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val size = ExtensionUtils.dp(72)
        val view = ImageView(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PhotoHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos()[position]
        holder.image.contentDescription = photo.url
        ImageLoaderHelper.load(holder.image, photo.url, CacheStrategy.AUTOMATIC) {}
        holder.image.setOnClickListener { listener.onImageClick(this, row, holder.bindingAdapterPosition) }
    }

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
