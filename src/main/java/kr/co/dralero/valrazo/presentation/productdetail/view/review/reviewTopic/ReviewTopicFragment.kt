/*
 * The fragment inflates a layout with good and bad topic lists and a more button. It draws them
 * from three activity-scoped view models: the page's product, the loaded topics and the expand
 * flag. Any of the three emitting calls the local show(), which reads all three current values and
 * rebuilds both lists from scratch. A product emission also asks the topics view model to load
 * that product's topics.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.intent.MagazineNavigator
import app.intent.NoticeNavigator
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTopicExpandViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.dpToPx
import product.ProductTopic

/**
 * The review topics of the detail page's product, in its review tab: what the reviews say was good
 * and what bad, each with how many reviews say it, the first three of each side until expanded
 * (the page's `expandReviewTopic`, or the more button). A topic opens the product's reviews; the
 * notice button explains the topics.
 */
class ReviewTopicFragment : Hilt_ReviewTopicFragment() {
    lateinit var noticeNavigator: NoticeNavigator
    lateinit var magazineNavigator: MagazineNavigator
    lateinit var brazeManager: BrazeManager

    private val productViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Activity-scoped, so the expand state is shared with the rest of the page and outlives this
     * fragment's view.
     */
    private val expandViewModel: ReviewTopicExpandViewModel by activityViewModels()
    /**
     * Activity-scoped as well, so loaded topics survive recreation of this fragment.
     */
    private val topicsViewModel: ReviewTopicsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_review_topic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val good = ViewCompat.requireViewById<LinearLayout>(view, R.id.review_topic_good)
        val bad = ViewCompat.requireViewById<LinearLayout>(view, R.id.review_topic_bad)
        val more = ViewCompat.requireViewById<TextView>(view, R.id.review_topic_more)
        ViewCompat.requireViewById<View>(view, R.id.review_topic_notice).setOnClickListener {
            startActivity(noticeNavigator.openNotice(requireContext()))
        }
        // Toggles the flag: a null or false value becomes true, and true becomes false.
        more.setOnClickListener { expandViewModel.setExpandReviewTopic(expandViewModel.expandReviewTopic.value != true) }

        fun show() {
            val topics = topicsViewModel.topics.value
            val productId = productViewModel.productDetailLiveData.value?.product?.id
            // Hidden until the topics are loaded, and when no review says anything.
            view.isVisible = topics != null && productId != null && (topics.good.isNotEmpty() || topics.bad.isNotEmpty())
            // Visibility is already set above; without both values nothing is rebuilt.
            if (topics == null || productId == null) return
            val expanded = expandViewModel.expandReviewTopic.value == true
            showTopics(good, topics.good, expanded, productId)
            showTopics(bad, topics.bad, expanded, productId)
            // One long side is enough to show the button: 4 good and 2 bad shows it, 3 and 3 hides
            // it.
            more.isVisible = topics.good.size > COLLAPSED_COUNT || topics.bad.size > COLLAPSED_COUNT
            more.setText(if (expanded) R.string.review_topic_fold else R.string.review_topic_more)
        }
        // show() runs at once with whatever topics are current; the topics loaded for the new id
        // redraw through the topics observer.
        productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
            topicsViewModel.load(detail.product.id)
            show()
        }
        topicsViewModel.topics.observe(viewLifecycleOwner) { show() }
        expandViewModel.expandReviewTopic.observe(viewLifecycleOwner) { show() }
    }

    /**
     * Called for each side on every show(), so rows always match the latest data.
     */
    private fun showTopics(list: LinearLayout, topics: List<ProductTopic>, expanded: Boolean, productId: Int) {
        // Old rows are cleared first so a rebuild replaces them instead of appending.
        list.removeAllViews()
        (if (expanded) topics else topics.take(COLLAPSED_COUNT)).forEach { topic ->
            list.addView(TextView(list.context).apply {
                // A null review count is shown as 0.
                text = getString(R.string.review_topic_item, topic.name, topic.reviewCount ?: 0)
                // Adds 6dp of vertical padding, converted to pixels for this context.
                setPadding(0, context.dpToPx(6), 0, context.dpToPx(6))
                setOnClickListener { openTopic(productId, topic) }
            })
        }
    }

    /**
     * The click is logged before the screen opens, so the event is sent even if starting the
     * activity fails.
     */
    private fun openTopic(productId: Int, topic: ProductTopic) {
        brazeManager.logReviewTopicClick(requireContext(), productId, topic)
        // The topic's name is passed as openMagazine's third argument, with false as the last.
        startActivity(magazineNavigator.openMagazine(requireContext(), productId, topic.name, false))
    }

    companion object {
        /** The topics of each side shown until expanded. */
        const val COLLAPSED_COUNT = 3
    }
}

/** A tap on a review topic of [productId], for Braze. */
fun BrazeManager.logReviewTopicClick(context: Context, productId: Int, topic: ProductTopic) {
    // Sent through the Braze singleton for the given context.
    Braze.getInstance(context).logCustomEvent(
        "review_topic_click",
        BrazeProperties().apply {
            addProperty("product_id", productId)
            addProperty("topic_id", topic.id)
            addProperty("topic_name", topic.name)
            // A null isPositive is logged as false.
            addProperty("is_positive", topic.isPositive == true)
        },
    )
}
