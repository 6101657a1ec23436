package kr.co.dralero.valrazo.data.review

import android.view.View
import android.widget.TextView
import kr.co.dralero.valrazo.R
import product.dto.ReviewUiModel

/**
 * The reviews a review list shows, by id, with the state its buttons change (scrapped, liked), and
 * whether the list must be fetched again when its screen comes back: a review was written, edited
 * or deleted meanwhile ([ReviewSession]), or changed while the screen was paused.
 */
object ReviewStore {

    private val reviews = LinkedHashMap<Int, Entry>()
    private var paused = false
    private var pendingRefresh = false
    private var totalCount: Int? = null

    /** A listed review and the state its row's buttons change. */
    class Entry(private val review: ReviewUiModel) {
        val reviewId: Int get() = review.id
        val productId: Int get() = review.productId ?: 0
        /** The product's id in the form the product page is opened with. */
        val productCode: String get() = productId.toString()
        /** The writer's number (the digits of the writer's id), the form the user paths take. */
        val writerId: String? get() = review.writerId?.filter(Char::isDigit)
        val userId: String? get() = writerId
        val isGgomReview: Boolean get() = review.isGgomReview
        val linkUrl: String? get() = review.linkUrl
        /** A locked review opens read-only (its detail), not its write screen. */
        val isEditLocked: Boolean get() = review.isLocked
        val photos get() = review.photos
        var isScrapped: Boolean = review.isScrapped
            private set
        var isLiked: Boolean = review.isLiked
            private set
        var likeCount: Int = review.likeCount
            private set

        /** The scrap was saved: flips it and shows it on the row. */
        fun toggleScrap(itemView: View) {
            isScrapped = !isScrapped
            itemView.findViewById<View>(R.id.btn_review_scrap)?.isSelected = isScrapped
            markChanged()
        }

        /** The like (or its removal) was saved: flips it, counts it and shows it on the row. */
        fun toggleLike(itemView: View) {
            isLiked = !isLiked
            likeCount += if (isLiked) 1 else -1
            itemView.findViewById<TextView>(R.id.btn_review_like)?.let {
                it.isSelected = isLiked
                it.text = likeCount.toString()
            }
            markChanged()
        }
    }

    /** The total and the number of reviews readable without writing one (0: no limit) of the list fetched. */
    data class ListCount(val totalCount: Int, val accessLimit: Int)

    /** Keeps the page's reviews, so the rows' handlers find them by id. */
    @Synchronized
    fun prepareList(items: List<ReviewUiModel>) {
        items.forEach { reviews[it.id] = Entry(it) }
    }

    @Synchronized
    fun find(reviewId: Int): Entry? = reviews[reviewId]

    /** The total the server gave with the last page of a user's reviews. */
    @Synchronized
    fun setTotalCount(count: Int?) {
        totalCount = count
    }

    @Synchronized
    fun listCount(): ListCount? = totalCount?.let { ListCount(it, 0) }

    fun setPaused(isPaused: Boolean) {
        paused = isPaused
    }

    fun setPendingRefresh(isPending: Boolean) {
        pendingRefresh = isPending
    }

    /** A review was written, edited or deleted since the list was fetched. */
    fun isReloadNeeded(): Boolean = ReviewSession.needsRefresh()

    /** A row changed while its screen was paused: the rows are drawn again. */
    fun hasPendingUpdate(): Boolean = pendingRefresh

    private fun markChanged() {
        if (paused) pendingRefresh = true
    }
}
