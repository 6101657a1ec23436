/*
 * Binds each ReviewUiModel in the caller-owned items list to one inflated layout. Like and scrap
 * state come from the review's ReviewStore entry when there is one, otherwise from the model, so
 * changes recorded in the store show without editing items. The adapter keeps only the lock limit
 * and two sets of review ids: expanded rows and rows already reported as shown. Clicks pass the
 * holder's current binding position to the listener. Callers should call clearItems when they
 * fetch the list again, because both sets outlive the rows.
 */
package kr.co.dralero.valrazo.presentation.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.review.ReviewStore
import product.dto.ReviewUiModel
import user.User

/**
 * The rows of a review list ([items], shared with the screen, which fills it): writer, product,
 * rating, texts, photos, and the like, comment, scrap, report, link and menu buttons, each handed
 * to [listener] with the row's position. Rows from [accessLimit] on (when it is above 0) are
 * locked: they offer writing a review instead. [impressionListener] hears each row shown once;
 * [onProductImpression] each row's product.
 */
class ReviewAdapter(
    val context: Context,
    private val items: ArrayList<ReviewUiModel>,
    private val viewType: Int,
    private val user: User,
    private val selectedReviewCount: Int,
    private val listener: ReviewListener,
    private val impressionListener: ImpressionListener,
    private val onProductImpression: (Int) -> Unit
) : RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    /**
     * Every callback receives the adapter, so one listener can serve several adapters. The
     * position is read at click time, not at bind time.
     */
    interface ReviewListener {
        fun onMoreMenuClick(adapter: ReviewAdapter, position: Int)
        fun onReviewExpandChanged(adapter: ReviewAdapter, position: Int, isExpanded: Boolean)
        fun onWriteReviewClick(adapter: ReviewAdapter, position: Int)
        fun onLinkClick(adapter: ReviewAdapter, position: Int)
        fun onScrapClick(adapter: ReviewAdapter, itemView: View, position: Int)
        fun onLikeClick(adapter: ReviewAdapter, itemView: View, position: Int)
        fun onAccuseClick(adapter: ReviewAdapter, position: Int)
        fun onProductClick(adapter: ReviewAdapter, position: Int)
        fun onUserClick(adapter: ReviewAdapter, position: Int)
        fun onReviewClick(adapter: ReviewAdapter, position: Int)
        fun onCommentClick(adapter: ReviewAdapter, position: Int)
        fun onPhotoClick(adapter: ReviewAdapter, position: Int, imagePosition: Int)
    }

    interface ImpressionListener {
        fun onImpression(position: Int, review: ReviewUiModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 0 means no row is locked.
     */
    private var accessLimit = 0
    /**
     * Both sets are keyed by review id, not position, so they stay correct when rows move.
     */
    private val expanded = HashSet<Int>()
    private val impressed = HashSet<Int>()

    fun getReviewId(position: Int): Int = items[position].id

    /** Forgets the rows' expanded and shown state, for a list fetched again. */
    fun clearItems() {
        expanded.clear()
        impressed.clear()
    }

    fun setAccessLimit(limit: Int) {
        accessLimit = limit
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row reports the single viewType given to the constructor.
     */
    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_other_user_review, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = items[position]
        val view = holder.itemView
        // A store entry, when present, overrides the like and scrap values carried in the model.
        val entry = ReviewStore.find(review.id)
        // The range 1..position is empty when accessLimit is 0; with a limit of 5, positions 5 and
        // above are locked and positions 0 to 4 are not.
        val locked = accessLimit in 1..position
        view.findViewById<TextView>(R.id.tv_review_writer)!!.text = review.writerName
        view.findViewById<TextView>(R.id.tv_review_product)!!.text = review.productId?.toString()
        // For example, rating 4 shows four stars; a negative rating makes repeat throw.
        view.findViewById<TextView>(R.id.tv_review_rating)!!.text = "★".repeat(review.rating)
        val good = view.findViewById<TextView>(R.id.tv_review_good)!!
        val bad = view.findViewById<TextView>(R.id.tv_review_bad)!!
        good.text = review.goodText
        bad.text = review.badText
        val isExpanded = review.id in expanded
        // Collapsed rows show at most 3 lines of each text.
        good.maxLines = if (isExpanded) Int.MAX_VALUE else 3
        bad.maxLines = if (isExpanded) Int.MAX_VALUE else 3
        listOf(good, bad).forEach { it.visibility = if (locked) View.GONE else View.VISIBLE }
        view.findViewById<View>(R.id.btn_review_write)!!.visibility = if (locked) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_review_photos)!!.run {
            visibility = if (review.photos.isEmpty() || locked) View.GONE else View.VISIBLE
            // The count text is set even when the view is hidden, for example on a locked row.
            text = context.getString(R.string.other_user_review_photos, review.photos.size)
            // Always opens the review's photos at the first one.
            setOnClickListener { listener.onPhotoClick(this@ReviewAdapter, holder.bindingAdapterPosition, 0) }
        }
        view.findViewById<TextView>(R.id.btn_review_like)!!.run {
            text = (entry?.likeCount ?: review.likeCount).toString()
            isSelected = entry?.isLiked ?: review.isLiked
            setOnClickListener { listener.onLikeClick(this@ReviewAdapter, view, holder.bindingAdapterPosition) }
        }
        view.findViewById<TextView>(R.id.btn_review_comment)!!.run {
            // A null reviewCount shows 0.
            text = (review.reviewCount?.count ?: 0).toString()
            setOnClickListener { listener.onCommentClick(this@ReviewAdapter, holder.bindingAdapterPosition) }
        }
        view.findViewById<View>(R.id.btn_review_scrap)!!.run {
            isSelected = entry?.isScrapped ?: review.isScrapped
            setOnClickListener { listener.onScrapClick(this@ReviewAdapter, view, holder.bindingAdapterPosition) }
        }
        // The link button shows only when the review has a linkUrl.
        view.findViewById<View>(R.id.btn_review_link)!!.visibility = if (review.linkUrl == null) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btn_review_link)!!.setOnClickListener { listener.onLinkClick(this, holder.bindingAdapterPosition) }
        view.findViewById<View>(R.id.btn_review_accuse)!!.setOnClickListener { listener.onAccuseClick(this, holder.bindingAdapterPosition) }
        view.findViewById<View>(R.id.btn_review_more)!!.setOnClickListener { listener.onMoreMenuClick(this, holder.bindingAdapterPosition) }
        view.findViewById<View>(R.id.btn_review_write)!!.setOnClickListener { listener.onWriteReviewClick(this, holder.bindingAdapterPosition) }
        view.findViewById<View>(R.id.tv_review_writer)!!.setOnClickListener { listener.onUserClick(this, holder.bindingAdapterPosition) }
        view.findViewById<View>(R.id.tv_review_product)!!.setOnClickListener { listener.onProductClick(this, holder.bindingAdapterPosition) }
        listOf(good, bad).forEach { text ->
            text.setOnClickListener {
                val id = getReviewId(holder.bindingAdapterPosition)
                // A toggle: if add returns true the id was new, so the row is now expanded;
                // otherwise remove succeeds, and its negation makes nowExpanded false, so the row
                // collapses.
                val nowExpanded = expanded.add(id) || !expanded.remove(id)
                // Rebinding applies the new maxLines to the row.
                notifyItemChanged(holder.bindingAdapterPosition)
                listener.onReviewExpandChanged(this, holder.bindingAdapterPosition, nowExpanded)
            }
        }
        view.setOnClickListener { listener.onReviewClick(this, holder.bindingAdapterPosition) }
        // add returns false for an id already seen, so scrolling back or rebinding does not report
        // the row again until clearItems; the product impression fires only when the review has a
        // productId.
        if (impressed.add(review.id)) {
            impressionListener.onImpression(position, review)
            review.productId?.let(onProductImpression)
        }
    }
}
