/*
 * Loads one review by the id in its intent and shows it through two LiveData of the detail view
 * model. review fills the product line, the status line and the text, and pigments fills the photo
 * strip. Both observers use the activity as owner. Tapping a photo reads the current review and
 * pigment list back from the view model to start the review list's slide gallery. Any event from
 * the view model ends in the shared search-failure handling.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.intent.CodeIntentFactory
import app.intent.IngredientNavigator
import app.intent.ReviewListIntentFactory
import app.productdetail.databinding.ActivityPigmentReviewDetailBinding
import com.bumptech.glide.Glide
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.setTitle
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.setupNavigation
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewDetailViewModel
import kr.co.dralero.valrazo.presentation.util.handleSearchFailed
import kr.co.dralero.valrazo.presentation.util.px
import kr.co.dralero.valrazo.presentation.util.setupRootView
import pigment.PigmentSource

/**
 * One pigment review the user sent in: its product (a tap opens it), its review status and date,
 * its text and its swatch photos (a tap opens the slide gallery at that photo).
 */
class PigmentReviewDetailActivity : Hilt_PigmentReviewDetailActivity() {

    class IntentFactory : CodeIntentFactory {
        /**
         * The factory's category argument is what carries the review id into the extra.
         */
        override fun createIntent(context: Context, category: Int): Intent =
            Intent(context, PigmentReviewDetailActivity::class.java).putExtra(EXTRA_REVIEW_ID, category)
    }

    @Inject
    lateinit var reviewListIntentFactory: ReviewListIntentFactory

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    private val viewModel by viewModels<PigmentReviewDetailViewModel>()

    private lateinit var binding: ActivityPigmentReviewDetailBinding

    override fun getToolbar(): Toolbar = binding.toolbarWrapper.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's bindings follow LiveData.
        binding = DataBindingUtil.setContentView<ActivityPigmentReviewDetailBinding>(this, R.layout.activity_pigment_review_detail)
            .apply { lifecycleOwner = this@PigmentReviewDetailActivity }
            .also { it.root.setupRootView() }
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.pigment_review_detail_toolbar_title))
            setupNavigation()
        }
        viewModel.review.observe(this) { review ->
            binding.tvProduct.text = listOfNotNull(review.brandName, review.productName).joinToString(" ")
            binding.tvProduct.setOnClickListener { startActivity(ingredientNavigator.openIngredient(this, review.productId)) }
            // Unknown statuses show as their raw text, and a null status is dropped. The date
            // keeps the first ten characters of createdAt. With status APPROVED and no date, only
            // the approved label shows, with no separator.
            binding.tvStatus.text = listOfNotNull(statusLabel(review.status), review.createdAt?.take(10)).joinToString(" · ")
            binding.tvContent.text = review.content
        }
        viewModel.pigments.observe(this) { pigments ->
            binding.layoutImages.removeAllViews()
            pigments.forEachIndexed { index, pigment ->
                val imageView = ImageView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(96.px, 96.px).apply { marginEnd = 8.px }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    contentDescription = pigment.category.name
                    setOnClickListener { openSlideGallery(index) }
                }
                // The thumbnail is preferred; without one, the full image is loaded.
                Glide.with(imageView).load(pigment.thumbnailUrl ?: pigment.imageUrl).into(imageView)
                binding.layoutImages.addView(imageView)
            }
            // With no photos the strip is hidden rather than left as empty space.
            binding.layoutImages.visibility = if (pigments.isEmpty()) View.GONE else View.VISIBLE
        }
        // Any event that getContentIfNotHandled still returns, whatever its type, goes to the
        // search-failure handling.
        viewModel.uiEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) handleSearchFailed(this)
        }
        // Without the extra, the id is 0.
        viewModel.load(intent.getIntExtra(EXTRA_REVIEW_ID, 0))
    }

    private fun openSlideGallery(position: Int) {
        // A tap before the review has loaded does nothing.
        val review = viewModel.review.value ?: return
        val pigments = viewModel.pigments.value.orEmpty()
        val product = PigmentReviewProductEntity(review.productId, review.productName, review.brandName, review.productImageUrl)
        // The source comes from the tapped photo's skin tone. A position outside the list gives a
        // null id.
        val pigmentSource = PigmentSource.from(pigments.getOrNull(position)?.skinTone?.id)
        // The pigment list is copied into an ArrayList to match the factory's parameter.
        startActivity(reviewListIntentFactory.createIntent(this, review.productId, position, false, ArrayList(pigments), pigmentSource, false, product, false))
    }

    /**
     * Maps the three known status codes to labels. Anything else, including null, passes through
     * unchanged.
     */
    private fun statusLabel(status: String?): String? = when (status) {
        "APPROVED" -> getString(R.string.pigment_upload_history_status_approved)
        "REJECTED" -> getString(R.string.pigment_upload_history_status_rejected)
        "PENDING" -> getString(R.string.pigment_upload_history_status_pending)
        else -> status
    }

    companion object {
        const val EXTRA_REVIEW_ID = "reviewId"
    }
}
