/*
 * Shows one review, whose id comes from the intent, in views built in code, and keeps its like,
 * scrap and comment state in local fields. onCreate builds the views, logs the view event and
 * observes the review. bind copies the loaded review into those fields, and showCounts redraws the
 * buttons and the comment count from them. The like and scrap toggles send the current state to
 * the view model and flip the field only after a success. Each posted comment raises the count
 * when the view model reports it created, and actions that need the review do nothing until it has
 * loaded.
 */
package kr.co.dralero.valrazo.presentation.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.intent.IngredientNavigator
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import app.intent.SearchIntentFactory
import app.intent.UrlIntentFactory
import product.dto.ReviewUiModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel

/**
 * One review (extra [EXTRA_REVIEW_ID]): its rating, date, what was good and bad, its likes and
 * comments, with the like, scrap and comment actions on the server. Its product and its writer's
 * other reviews open through the injected navigators.
 */
class ReviewDetailActivity : ReviewDetailActivityBase() {
    lateinit var productDetailIntent: IngredientNavigator
    lateinit var reviewPhotoGallerySlideIntent: SearchIntentFactory
    lateinit var reviewWriteIntent: RangeIntentFactory
    lateinit var ggomReviewWriteIntent: ProductListIntentFactory
    lateinit var otherUserReviewIntent: UrlIntentFactory

    private val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Read on first use from the activity's intent; a missing extra gives -1.
     */
    private val reviewId: Int by lazy { intent.getIntExtra(EXTRA_REVIEW_ID, -1) }

    /**
     * Set by bind; null until the review loads, and every action that needs the review checks it
     * first.
     */
    private var review: ReviewUiModel? = null
    /**
     * Local copies of the review's state, changed by the toggles and the comment observer instead
     * of reloading the review, and drawn by showCounts.
     */
    private var liked = false
    private var scrapped = false
    private var likeCount = 0
    private var commentCount = 0

    private lateinit var ratingView: TextView
    private lateinit var dateView: TextView
    private lateinit var goodView: TextView
    private lateinit var badView: TextView
    private lateinit var likeButton: Button
    private lateinit var scrapButton: Button
    private lateinit var commentsView: TextView
    private lateinit var commentInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views must exist before the observers below can fire, since bind and showCounts
        // write into the lateinit views.
        setContentView(buildViews())
        EventLogger.log(this, LogEvent.EventType.REVIEW_VIEW, bundleOf("item_id" to reviewId))

        // On success with data the review is bound; otherwise the error's message is shown in a
        // toast and the fields stay as they were.
        reviewViewModel.observeReview(reviewId).observe(this) { result ->
            val loaded = result.data
            if (result.isSuccess && loaded != null) {
                bind(loaded)
            } else {
                Toast.makeText(this, result.error?.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
        // Each emission counts one new comment: the input is cleared and the count redrawn without
        // reloading the review.
        reviewViewModel.getCreatedComment().observe(this) {
            commentCount++
            commentInput.setText("")
            showCounts()
        }
    }

    private fun buildViews(): ScrollView {
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        ratingView = TextView(this).apply { textSize = 18f }
        dateView = TextView(this)
        goodView = TextView(this).apply { setPadding(0, 24, 0, 0) }
        badView = TextView(this).apply { setPadding(0, 16, 0, 0) }
        commentsView = TextView(this).apply { setPadding(0, 24, 0, 0) }
        likeButton = Button(this).apply { setOnClickListener { toggleLike() } }
        scrapButton = Button(this).apply { setOnClickListener { toggleScrap() } }
        val productButton = Button(this).apply {
            text = "제품 보기"
            setOnClickListener { openProduct() }
        }
        commentInput = EditText(this).apply { hint = "댓글을 입력하세요" }
        val postButton = Button(this).apply {
            text = "등록"
            setOnClickListener { postComment() }
        }
        // The order of this list is the top-to-bottom order on screen.
        listOf(ratingView, dateView, goodView, badView, likeButton, scrapButton, productButton, commentsView, commentInput, postButton)
            .forEach { column.addView(it) }
        return ScrollView(this).apply { addView(column) }
    }

    private fun bind(loaded: ReviewUiModel) {
        review = loaded
        liked = loaded.isLiked
        scrapped = loaded.isScrapped
        likeCount = loaded.likeCount
        // A review without a review count from the server shows 0 comments.
        commentCount = loaded.reviewCount?.count ?: 0
        // Rating 4 gives "★★★★ 4"; only the stars are capped to 0..5, so 7 gives five stars
        // followed by " 7".
        ratingView.text = "★".repeat(loaded.rating.coerceIn(0, 5)) + " ${loaded.rating}"
        dateView.text = loaded.createdAt.orEmpty()
        goodView.text = loaded.goodText.orEmpty()
        badView.text = loaded.badText.orEmpty()
        showCounts()
    }

    /**
     * Called after every change to liked, scrapped, likeCount or commentCount, since all three
     * texts are built only from those fields.
     */
    private fun showCounts() {
        likeButton.text = (if (liked) "좋아요 취소" else "좋아요") + " $likeCount"
        scrapButton.text = if (scrapped) "스크랩 취소" else "스크랩"
        commentsView.text = "댓글 $commentCount"
    }

    private fun toggleLike() {
        if (review == null) return
        // The state before the tap is passed, and the fields flip only on success: liked false
        // with 3 likes becomes liked true with 4. A failure leaves both unchanged and shows the
        // error.
        reviewViewModel.loadLikeState(reviewId, liked).observe(this) { result ->
            if (result.isSuccess) {
                liked = !liked
                likeCount += if (liked) 1 else -1
                showCounts()
            } else {
                Toast.makeText(this, result.error?.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun toggleScrap() {
        if (review == null) return
        // As with likes, the state before the tap is sent and flipped only on success; a scrap
        // keeps no count.
        reviewViewModel.loadScrapState(reviewId, scrapped).observe(this) { result ->
            if (result.isSuccess) {
                scrapped = !scrapped
                showCounts()
            } else {
                Toast.makeText(this, result.error?.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun postComment() {
        val text = commentInput.text.toString().trim()
        // Blank or whitespace-only input is ignored; the comment count is raised later by the
        // created-comment observer, not here.
        if (text.isEmpty() || review == null) return
        reviewViewModel.postComment(reviewId, null, text)
    }

    private fun openProduct() {
        // Nothing opens until the review, and so its product id, has loaded.
        val productId = review?.productId ?: return
        startActivity(productDetailIntent.openIngredient(this, productId))
    }

    /**
     * Opens a review by its id; [updated] asks the screen to show the review as the server has it
     * now. As the review-detail [SampleNavigator] of the review links, the first index is the
     * linked comment's id.
     */
    class IntentFactory : SampleNavigator {
        fun createIntent(context: Context, reviewId: Int, updated: Boolean = false): Intent =
            Intent(context, ReviewDetailActivity::class.java)
                .putExtra(EXTRA_REVIEW_ID, reviewId)
                .putExtra(EXTRA_UPDATED, updated)

        /**
         * flag becomes the updated extra, and the comment id extra is put only when firstIndex is
         * given.
         */
        override fun openSample(context: Context, id: Int, firstIndex: Int?, secondIndex: Int?, flag: Boolean): Intent =
            createIntent(context, id, flag).apply { if (firstIndex != null) putExtra(EXTRA_COMMENT_ID, firstIndex) }
    }

    companion object {
        const val EXTRA_REVIEW_ID = "reviewId"
        const val EXTRA_UPDATED = "updated"
        const val EXTRA_COMMENT_ID = "commentId"
    }
}
