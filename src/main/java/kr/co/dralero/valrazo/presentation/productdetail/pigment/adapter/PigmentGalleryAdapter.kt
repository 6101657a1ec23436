/*
 * Renders the pigment gallery grid as a ListAdapter over PigmentViewTypeEntity items, each
 * carrying its own viewType. getItemViewType hands that value to RecyclerView, onCreateViewHolder
 * picks a layout from it, and onBindViewHolder branches on it again to fill that layout's views.
 * The list is built elsewhere and submitted as a whole. DIFF decides which rows are the same item
 * and which have changed, so only those rows rebind.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel
import pigment.group.PigmentViewTypeEntity

/**
 * The pigment gallery grid: category headers, photos (tapping one calls onItemClick), a note for a
 * category without photos of the selected skin tone, and the closing "can't find your shade" entry
 * (onNotFoundPigmentClick).
 */
class PigmentGalleryAdapter(
    private val onItemClick: (PigmentViewTypeEntity) -> Unit,
    private val viewModel: PigmentImageGalleryViewModel,
    private val onNotFoundPigmentClick: () -> Unit,
) : ListAdapter<PigmentViewTypeEntity, PigmentGalleryAdapter.ViewHolder>(DIFF) {

    /**
     * A single holder class serves every row type. Its child views are looked up on each bind
     * rather than kept in fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The item's own viewType is returned, so layout choice and bind branch always agree for a
     * given item.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type other than category and pigment gets item_pigment_empty. That covers both the
        // empty note and the not-found entry, which is why both of those bind branches write to
        // pigment_empty_message.
        val view = when (viewType) {
            PigmentViewTypeEntity.TYPE_CATEGORY -> inflater.inflate(R.layout.item_pigment_gallery_header, parent, false)
            PigmentViewTypeEntity.TYPE_PIGMENT -> inflater.inflate(R.layout.item_pigment_gallery, parent, false)
            else -> inflater.inflate(R.layout.item_pigment_empty, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        when (item.viewType) {
            // A null category sets null text, which shows as an empty header.
            PigmentViewTypeEntity.TYPE_CATEGORY ->
                androidx.core.view.ViewCompat.requireViewById<TextView>(view, R.id.pigment_category_name).text = item.category?.name
            PigmentViewTypeEntity.TYPE_PIGMENT -> {
                // A pigment row without a pigment returns before anything on it is bound.
                val pigment = item.pigment ?: return
                // The thumbnail is used when present. Only when thumbnailUrl is null does the full
                // imageUrl load.
                Glide.with(view).load(pigment.thumbnailUrl ?: pigment.imageUrl)
                    .into(androidx.core.view.ViewCompat.requireViewById<ImageView>(view, R.id.pigment_image))
                androidx.core.view.ViewCompat.requireViewById<TextView>(view, R.id.pigment_skin_tone).text = pigment.skinTone.content
                // The listener is set on every bind because holders are reused. It passes the
                // whole item, not only the pigment.
                view.setOnClickListener { onItemClick(item) }
            }
            PigmentViewTypeEntity.TYPE_EMPTY -> {
                androidx.core.view.ViewCompat.requireViewById<TextView>(view, R.id.pigment_empty_message).text =
                    view.context.getString(R.string.pigment_gallery_empty)
                // Clearing the listener keeps a reused holder from carrying a click from a row it
                // showed before.
                view.setOnClickListener(null)
            }
            else -> {
                // This branch takes any type not matched above. The not-found entry goes here, and
                // tapping it calls onNotFoundPigmentClick.
                androidx.core.view.ViewCompat.requireViewById<TextView>(view, R.id.pigment_empty_message).setText(R.string.pigment_gallery_not_found)
                view.setOnClickListener { onNotFoundPigmentClick() }
            }
        }
    }

    companion object {
        /**
         * DIFF is shared by every instance of the adapter and holds no state.
         */
        private val DIFF = object : DiffUtil.ItemCallback<PigmentViewTypeEntity>() {
            // Items match when type, category id and image id all match, and a null compares equal
            // to a null. So the header and the empty note of category 3 are told apart only by
            // viewType, and the single not-found entry (all nulls) matches its counterpart in the
            // next list.
            override fun areItemsTheSame(oldItem: PigmentViewTypeEntity, newItem: PigmentViewTypeEntity): Boolean =
                oldItem.viewType == newItem.viewType && oldItem.category?.id == newItem.category?.id &&
                    oldItem.pigment?.imageId == newItem.pigment?.imageId

            // Matched items rebind only when the entities' equals reports a difference.
            override fun areContentsTheSame(oldItem: PigmentViewTypeEntity, newItem: PigmentViewTypeEntity): Boolean =
                oldItem == newItem
        }
    }
}
