/*
 * Binds rows of any item type T through the five lambdas given at construction, so the adapter
 * itself reads nothing from T. submit replaces the whole list; each bind then takes the image url,
 * title and subtitle from that row's item and ties the row's tap and its delete button's tap to
 * that same item. RowHolder builds each row in code: a square image, a weighted column of title
 * and subtitle, then the delete label.
 */
package kr.co.dralero.valrazo.presentation.common.fragment

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import imageloader.loadImage

/**
 * The rows of the folder lists: an optional image, a title, an optional subtitle and a delete
 * button. A tap on a row runs [onClick], a tap on its delete button [onDelete].
 */
class FolderItemAdapter<T>(
    private val title: (T) -> String,
    private val subtitle: (T) -> String?,
    private val imageUrl: (T) -> String?,
    private val onClick: (T) -> Unit,
    private val onDelete: (T) -> Unit,
) : RecyclerView.Adapter<FolderItemAdapter.RowHolder>() {

    private var items: List<T> = emptyList()

    fun submit(newItems: List<T>) {
        // notifyDataSetChanged redraws every row, with no diffing of old and new items.
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val url = imageUrl(item)
        // A null url hides the image; because a recycled row may have shown one, visibility is set
        // on every bind, not only when hiding.
        holder.image.visibility = if (url == null) android.view.View.GONE else android.view.View.VISIBLE
        if (url != null) holder.image.loadImage(url)
        holder.title.text = title(item)
        val sub = subtitle(item)
        holder.subtitle.text = sub
        // Empty and null subtitles both hide the line.
        holder.subtitle.visibility = if (sub.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        holder.itemView.setOnClickListener { onClick(item) }
        holder.delete.setOnClickListener { onDelete(item) }
    }

    class RowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        val image = ImageView(parent.context)
        val title = TextView(parent.context)
        val subtitle = TextView(parent.context)
        val delete = TextView(parent.context).apply { setText(kr.co.dralero.valrazo.R.string.favorite_delete) }

        init {
            val row = itemView as LinearLayout
            // 12dp in pixels, used as the row padding and, times four, as the 48dp image side.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
            row.setPadding(padding, padding, padding, padding)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(image, LinearLayout.LayoutParams(padding * 4, padding * 4))
            val texts = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(subtitle)
            }
            // Width 0 with weight 1 lets the texts fill what the image and delete label leave.
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(delete)
        }
    }
}
