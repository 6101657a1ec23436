/*
 * Feeds a RecyclerView list of PigmentHistoryItem values: header rows with the user's counts and a
 * question button, and entry rows for the history. getItemViewType returns a layout id, which
 * onCreateViewHolder inflates and also uses to choose the holder; onBindViewHolder then casts the
 * holder to match the item. Each holder builds its child views once, in code, inside the inflated
 * LinearLayout, and bind only sets text, listeners and images. DIFF lets ListAdapter match headers
 * to each other and entries by reviewId when a new list is submitted.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import history.PigmentHistory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.px

/**
 * The pigment upload history: a header with the user's counts and a question button, then one row
 * per review sent in (product, status and date, text, swatch photos). A tap on the product opens
 * it, on the text the review's detail, on a photo the slide gallery at that photo.
 */
class PigmentHistoryAdapter(
    private val onProductClick: (Int) -> Unit,
    private val onQuestionClick: () -> Unit,
    private val onDetailClick: (PigmentHistory) -> Unit,
    private val onImageClick: (PigmentHistory, Int) -> Unit,
) : ListAdapter<PigmentHistoryItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The layout id doubles as the view type, so a header and an entry never share a recycled
     * holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PigmentHistoryItem.Header -> R.layout.item_pigment_history_header
        is PigmentHistoryItem.History -> R.layout.item_pigment_history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts must have a LinearLayout root, or this cast throws ClassCastException.
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as LinearLayout
        // Any view type other than the header layout gets a HistoryViewHolder.
        return if (viewType == R.layout.item_pigment_history_header) HeaderViewHolder(root) else HistoryViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder was created from getItemViewType for the item at this
        // same position.
        when (val item = getItem(position)) {
            is PigmentHistoryItem.Header -> (holder as HeaderViewHolder).bind(item)
            is PigmentHistoryItem.History -> (holder as HistoryViewHolder).bind(item.history)
        }
    }

    private inner class HeaderViewHolder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        private val countView = TextView(root.context)
        private val questionButton = Button(root.context).apply {
            setText(R.string.pigment_upload_history_question)
            setOnClickListener { onQuestionClick() }
        }

        /**
         * Children are added once here, not in bind, so a recycled row never gains duplicate
         * views.
         */
        init {
            root.setPadding(20.px, 16.px, 20.px, 16.px)
            root.addView(countView)
            root.addView(questionButton)
        }

        fun bind(header: PigmentHistoryItem.Header) {
            val stats = header.stats
            // Text stays empty while stats is null; a null approvedCount shows as 0, so totalCount
            // 5 with approvedCount null fills the string with 5 and 0.
            countView.text = if (stats == null) "" else itemView.context.getString(
                R.string.pigment_upload_history_count, stats.totalCount, stats.approvedCount ?: 0
            )
        }
    }

    private inner class HistoryViewHolder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        private val productView = TextView(root.context)
        private val statusView = TextView(root.context)
        private val contentView = TextView(root.context)
        private val images = LinearLayout(root.context).apply { orientation = LinearLayout.HORIZONTAL }

        init {
            root.setPadding(20.px, 16.px, 20.px, 16.px)
            root.addView(productView)
            root.addView(statusView)
            root.addView(contentView)
            root.addView(HorizontalScrollView(root.context).apply { addView(images) })
        }

        fun bind(history: PigmentHistory) {
            // A null brand or product name is dropped, leaving just the other with no stray space.
            productView.text = listOfNotNull(history.brandName, history.productName).joinToString(" ")
            productView.setOnClickListener { onProductClick(history.productId) }
            // createdAt is cut to at most its first ten characters; if the status label or the
            // date is null, only the other is shown, without the separator.
            statusView.text = listOfNotNull(statusLabel(history.status), history.createdAt?.take(10)).joinToString(" · ")
            contentView.text = history.content
            contentView.setOnClickListener { onDetailClick(history) }
            // A recycled holder still has the previous entry's photos, so they are cleared before
            // this entry's are added.
            images.removeAllViews()
            history.items.forEachIndexed { index, item ->
                val imageView = ImageView(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(72.px, 72.px).apply { marginEnd = 8.px }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    contentDescription = item.category.name
                    // index is the photo's position in history.items, so the gallery can open at
                    // that photo.
                    setOnClickListener { onImageClick(history, index) }
                }
                Glide.with(imageView).load(item.imageUrl).into(imageView)
                images.addView(imageView)
            }
            // The photo strip takes no space when the entry has no items.
            images.visibility = if (history.items.isEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * APPROVED, REJECTED and PENDING map to string resources; any other status is shown as it
         * is, and null stays null, which listOfNotNull then drops.
         */
        private fun statusLabel(status: String?): String? = when (status) {
            "APPROVED" -> itemView.context.getString(R.string.pigment_upload_history_status_approved)
            "REJECTED" -> itemView.context.getString(R.string.pigment_upload_history_status_rejected)
            "PENDING" -> itemView.context.getString(R.string.pigment_upload_history_status_pending)
            else -> status
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PigmentHistoryItem>() {
            override fun areItemsTheSame(oldItem: PigmentHistoryItem, newItem: PigmentHistoryItem): Boolean =
                when {
                    // Any two headers count as the same item, so ListAdapter rebinds the existing
                    // header row instead of replacing it.
                    oldItem is PigmentHistoryItem.Header && newItem is PigmentHistoryItem.Header -> true
                    oldItem is PigmentHistoryItem.History && newItem is PigmentHistoryItem.History ->
                        oldItem.history.reviewId == newItem.history.reviewId
                    else -> false
                }

            // Content equality is left to the items' own equals; a difference makes ListAdapter
            // rebind the row.
            override fun areContentsTheSame(oldItem: PigmentHistoryItem, newItem: PigmentHistoryItem): Boolean = oldItem == newItem
        }
    }
}
