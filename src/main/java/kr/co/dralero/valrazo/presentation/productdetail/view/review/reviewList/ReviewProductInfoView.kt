package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import review.Review

/**
 * The product line of a review row: which product the review was written for. A tap hands that
 * product's id to the listener (which offers to open the original product).
 */
class ReviewProductInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var productId: Int? = null

    fun bind(review: Review) {
        productId = review.productId
        text = review.name.orEmpty()
    }

    fun setOnProductInfoClickListener(listener: ReviewListFragment.OnPageChangeListener) {
        setOnClickListener { productId?.let(listener::onPageSelected) }
    }
}
