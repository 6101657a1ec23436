package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import app.intent.IngredientNavigator
import app.intent.MagazineNavigator
import product.dto.ReviewUiModel
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel

/**
 * All reviews of a product (extra [EXTRA_PRODUCT_ID]), a page at a time from the server: each shows
 * its rating, date and what was good and bad, and opens the review detail; "more" asks for the
 * next page, and the product itself opens through the product-detail navigator.
 */
class ProductReviewActivity : ProductReviewActivityBase() {
    lateinit var ingredientNavigator: IngredientNavigator

    @JvmField
    var value: String? = null

    private val reviewViewModel: ReviewViewModel by viewModels()

    private val productId: Int by lazy { intent.getIntExtra(EXTRA_PRODUCT_ID, 0) }

    private val reviews = mutableListOf<ReviewUiModel>()
    private lateinit var list: LinearLayout
    private lateinit var moreButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        column.addView(Button(this).apply {
            text = "제품 보기"
            setOnClickListener { startActivity(ingredientNavigator.openIngredient(this@ProductReviewActivity, productId)) }
        })
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(list)
        moreButton = Button(this).apply {
            text = "더보기"
            setOnClickListener { reviewViewModel.loadProductReviews(productId, reviews.size) }
        }
        column.addView(moreButton)
        setContentView(ScrollView(this).apply { addView(column) })

        reviewViewModel.productReviewsLiveData.observe(this) { page ->
            // A page repeats no review already shown; an empty page means there are no more.
            val shown = reviews.map { it.id }.toSet()
            val added = page.filter { it.id !in shown }
            reviews.addAll(added)
            added.forEach { list.addView(reviewView(it)) }
            moreButton.isEnabled = added.isNotEmpty()
        }
        reviewViewModel.loadProductReviews(productId, 0)
    }

    private fun reviewView(review: ReviewUiModel): TextView = TextView(this).apply {
        setPadding(0, 24, 0, 24)
        text = listOf(
            "★".repeat(review.rating.coerceIn(0, 5)) + " ${review.rating}  ${review.createdAt.orEmpty()}",
            review.goodText.orEmpty(),
            review.badText.orEmpty(),
            "좋아요 ${review.likeCount}",
        ).filter { it.isNotBlank() }.joinToString("\n")
        setOnClickListener {
            startActivity(ReviewDetailActivity.IntentFactory().createIntent(this@ProductReviewActivity, review.id))
        }
    }

    /** The product-review screen of a product, as the product-review links and the detail page ask for it. */
    class IntentFactory : MagazineNavigator {
        override fun openMagazine(context: Context, id: Int, label: String?, flag: Boolean): Intent =
            Intent(context, ProductReviewActivity::class.java).putExtra(EXTRA_PRODUCT_ID, id)
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
    }
}
