package kr.co.dralero.valrazo.presentation.review.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import app.intent.StringListIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import imagecache.CacheStrategy
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.util.ImageLoaderHelper
import result.ResultWrapper
import review.ReviewImage

/**
 * Review photos one at a time, opened at a photo (extras [EXTRA_URL] and [EXTRA_INDEX]): the photos
 * of a product's reviews ([EXTRA_PRODUCT] holding its encrypted id), only those of one review when
 * [EXTRA_REVIEW_ID] is given; when the product's photos cannot be read, the photo it was opened
 * at alone. Each photo opens its review ([sampleNavigator]); the product's photos open all at once
 * ([stringListIntentFactory]) and its review writer ([rangeIntentFactory]).
 */
class ReviewPhotoGallerySlideActivity : ReviewPhotoGallerySlideActivityBase() {
    // The component manager under the name GeneratedComponentManagerHolder declares.
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    /** Opens a review's detail. */
    lateinit var sampleNavigator: SampleNavigator

    /** Opens all review photos of a product. */
    lateinit var stringListIntentFactory: StringListIntentFactory

    /** Opens the review writer of a product. */
    lateinit var rangeIntentFactory: RangeIntentFactory

    lateinit var sharedPreferences: SharedPreferences

    private val reviewViewModel: ProductReviewViewModel3 by viewModels()

    private val product: String? by lazy { intent.getStringExtra(EXTRA_PRODUCT) }
    private val reviewId: Int? by lazy { intent.extras?.get(EXTRA_REVIEW_ID) as? Int }

    var photos: List<ReviewImage> = emptyList()
        private set
    var position = 0
        private set

    lateinit var photoView: ImageView
    lateinit var counterView: TextView
    lateinit var reviewButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        position = savedInstanceState?.getInt(EXTRA_INDEX) ?: (intent.extras?.get(EXTRA_INDEX) as? Int ?: 0)
        photoView = ImageView(this).apply { adjustViewBounds = true }
        counterView = TextView(this)
        reviewButton = Button(this).apply {
            text = "리뷰 보기"
            setOnClickListener { photos.getOrNull(position)?.let { startActivity(sampleNavigator.openSample(this@ReviewPhotoGallerySlideActivity, it.reviewId, null, null, false)) } }
        }
        val previous = Button(this).apply {
            text = "이전"
            setOnClickListener { showAt(position - 1) }
        }
        val next = Button(this).apply {
            text = "다음"
            setOnClickListener { showAt(position + 1) }
        }
        val allPhotos = Button(this).apply {
            text = "전체 사진"
            setOnClickListener { startActivity(StringListIntentFactory.DefaultArgs.createIntent(stringListIntentFactory, this@ReviewPhotoGallerySlideActivity, product, emptyList<Any>(), 4, null)) }
        }
        val write = Button(this).apply {
            text = "리뷰 쓰기"
            setOnClickListener { startActivity(rangeIntentFactory.createIntent(this@ReviewPhotoGallerySlideActivity, product, null, null)) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            listOf(counterView, photoView, LinearLayout(context).apply { addView(previous); addView(next) }, reviewButton, allPhotos, write)
                .forEach { addView(it) }
        })
        // The photo it was opened at, alone until the product's photos arrive, or for good when they
        // cannot be read (opened from one review's photos, the extra holds the product's name, not its id).
        val single = listOf(ReviewImage(reviewId ?: 0, url, null))
        var wanted = savedInstanceState?.getInt(EXTRA_INDEX)
        show(single)
        val productId = product
        if (productId.isNullOrEmpty()) {
            allPhotos.visibility = View.GONE
            write.visibility = View.GONE
            return
        }
        reviewViewModel.fetchReviews(productId, reviewLimit = 1, order = "recent", reviewImageLimit = PHOTO_LIMIT, disableReviewLock = true)
            .observe(this) { result ->
                val images = (result as? ResultWrapper.Success)?.value?.images?.filter { reviewId == null || it.reviewId == reviewId }
                if (images.isNullOrEmpty()) {
                    allPhotos.visibility = View.GONE
                    write.visibility = View.GONE
                } else {
                    // The saved photo, else the photo it was opened at, found by its address (the list may have changed since).
                    val at = images.indexOfFirst { it.imageUrl == url }
                    if (wanted != null) position = wanted!! else if (at >= 0) position = at
                    wanted = null
                    show(images)
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_INDEX, position)
    }

    private fun show(images: List<ReviewImage>) {
        photos = images
        showAt(position)
    }

    /** Shows the photo at [index], kept within the photos. */
    private fun showAt(index: Int) {
        if (photos.isEmpty()) return
        position = index.coerceIn(0, photos.lastIndex)
        val photo = photos[position]
        photoView.contentDescription = photo.imageUrl
        ImageLoaderHelper.load(photoView, photo.imageUrl, CacheStrategy.AUTOMATIC) {}
        counterView.text = "${position + 1} / ${photos.size}"
        reviewButton.visibility = if (photo.reviewId > 0) View.VISIBLE else View.GONE
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_INDEX = "index"
        const val EXTRA_PRODUCT = "productName"
        const val EXTRA_REVIEW_ID = "reviewId"
        private const val PHOTO_LIMIT = 100
    }
}
