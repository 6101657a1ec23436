package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.intent.CreateMyWrittenReviewIntent
import app.intent.SampleNavigator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewRepository
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.util.finishWithError
import kr.co.dralero.valrazo.presentation.util.showNetworkError
import product.dto.ReviewUiModel

/**
 * The reviews the signed-in user wrote (users/{user_id}/reviews with the user's own number), newest
 * first as the server gives them, more loading as the list is scrolled to its end. Opened from the
 * my tab and from the review writer; a tap opens the review's detail.
 */
class MyWrittenReviewActivity : MyWrittenReviewActivityBase() {

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    @Inject
    lateinit var reviewRepository: ReviewRepository

    @Inject
    lateinit var createReviewDetailIntent: SampleNavigator

    /** The signed-in user and the user's number. */
    private val blockViewModel: BlockViewModel by viewModels()

    private val reviews = ArrayList<ReviewUiModel>()
    private var hasMore = true
    private var loadJob: Job? = null

    /** The signed-in user's number (the digits of the user's id), the form the user paths take. */
    private var userNumber = 0

    lateinit var list: LinearLayout
    private lateinit var emptyView: TextView

    /** The my tab's and the review writer's "my reviews" button; [tab] is the tab they ask for. */
    class IntentFactory : CreateMyWrittenReviewIntent {
        override fun create(context: Context, tab: String): Intent =
            Intent(context, MyWrittenReviewActivity::class.java).putExtra(EXTRA_TAB, tab)
    }

    override fun getScreenTitle(): String? = "my_written_review"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "내가 쓴 리뷰"
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        emptyView = TextView(this).apply {
            text = "작성한 리뷰가 없어요"
            setPadding(dpToPx(16), dpToPx(24), dpToPx(16), dpToPx(24))
            visibility = View.GONE
        }
        setContentView(NestedScrollView(this).apply {
            addView(LinearLayout(this@MyWrittenReviewActivity).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyView)
                addView(list)
            })
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val content = view.getChildAt(0) ?: return@OnScrollChangeListener
                if (scrollY + view.height >= content.height) loadNextPage()
            })
        })
        // Without a signed-in user there are no own reviews to list.
        val user = blockViewModel.user ?: run {
            finishWithError()
            return
        }
        userNumber = user.userId.filter(Char::isDigit).toInt()
        loadNextPage()
    }

    /** The next page of the user's reviews; a short page ends the list. */
    private fun loadNextPage() {
        if (!hasMore || loadJob?.isActive == true) return
        loadJob = lifecycleScope.launch {
            runCatching { reviewRepository.getUserReviews(userNumber, reviews.size, PAGE_SIZE) }
                .onSuccess { page ->
                    hasMore = page.size >= PAGE_SIZE
                    reviews.addAll(page)
                    showReviews()
                }
                .onFailure { showNetworkError() }
        }
    }

    private fun showReviews() {
        emptyView.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        list.removeAllViews()
        reviews.forEach { review ->
            list.addView(TextView(this).apply {
                tag = review.id
                text = buildString {
                    append("★".repeat(review.rating.coerceIn(0, 5)))
                    review.createdAt?.let { append("  ").append(it.take(10)) }
                    review.goodText?.takeIf { it.isNotBlank() }?.let { append("\n좋은 점: ").append(it) }
                    review.badText?.takeIf { it.isNotBlank() }?.let { append("\n아쉬운 점: ").append(it) }
                }
                setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12))
                setOnClickListener { startActivity(createReviewDetailIntent.openSample(this@MyWrittenReviewActivity, review.id, null, null, false)) }
            })
        }
    }


    companion object {
        const val EXTRA_TAB = "tab"
        const val PAGE_SIZE = 20
    }
}
