/*
 * Fetches a product's review photos once through ProductReviewViewModel3 and shows them in a
 * three-column grid under a count line. The result arrives as LiveData: a success replaces the
 * grid's adapter with one holding the returned images, and anything else puts only a failure
 * message in the count line. A tapped photo opens the slide gallery with that photo's address and
 * its position in the list.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.SearchIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import imagecache.CacheStrategy
import kr.co.dralero.valrazo.common.extension.ExtensionUtils
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.util.ImageLoaderHelper
import result.ResultWrapper
import review.ReviewImage

/**
 * All review photos of a product (extra [EXTRA_ENCRYPTED_PRODUCT_ID]), newest reviews first, three
 * to a row; a photo opens the slide gallery ([searchIntentFactory]) at that photo.
 */
class ReviewPhotoGalleryActivity : ReviewPhotoGalleryActivityBase() {
    // The component manager under the name GeneratedComponentManagerHolder declares.
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    /** Opens the photo slide gallery. */
    lateinit var searchIntentFactory: SearchIntentFactory

    private val reviewViewModel: ProductReviewViewModel3 by viewModels()

    /**
     * Empty when the extra is missing; that empty id is still passed to the fetch and to the slide
     * intent.
     */
    private val encryptedProductId: String by lazy { intent.getStringExtra(EXTRA_ENCRYPTED_PRODUCT_ID).orEmpty() }

    lateinit var countView: TextView
    lateinit var photoList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countView = TextView(this).apply { setPadding(32, 32, 32, 16) }
        // COLUMNS cells per row; the cell size is set by the adapter from the screen width.
        photoList = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@ReviewPhotoGalleryActivity, COLUMNS) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(countView)
            addView(photoList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
        // Asks for one review, newest first, with up to PHOTO_LIMIT photos and the review lock
        // turned off; the photos shown are the result value's images.
        reviewViewModel.fetchReviews(encryptedProductId, reviewLimit = 1, order = "recent", reviewImageLimit = PHOTO_LIMIT, disableReviewLock = true)
            .observe(this) { result ->
                when (result) {
                    is ResultWrapper.Success -> show(result.value.images)
                    else -> countView.text = "사진을 불러오지 못했어요."
                }
            }
    }

    private fun show(images: List<ReviewImage>) {
        countView.text = "포토 리뷰 ${images.size}"
        // A new adapter on each success, so the grid keeps no earlier photos; the count is the
        // size of the list received.
        photoList.adapter = PhotoAdapter(images) { image, position -> startActivity(slideIntent(image, position)) }
    }

    /**
     * The full-size address and the grid position go to the slide gallery with the encrypted
     * product id; the remaining arguments are null.
     */
    private fun slideIntent(image: ReviewImage, position: Int): Intent =
        searchIntentFactory.createIntent(this, image.imageUrl, null, position, encryptedProductId, null, null, null, null, null)

    private class PhotoAdapter(
        private val images: List<ReviewImage>,
        private val onClick: (ReviewImage, Int) -> Unit,
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {
        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
            // Square cells of one column's share of the screen width, e.g. 1080 px / 3 = 360 px,
            // with a 1 dp margin on each side.
            val size = parent.resources.displayMetrics.widthPixels / COLUMNS
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(ExtensionUtils.dp(1), ExtensionUtils.dp(1), ExtensionUtils.dp(1), ExtensionUtils.dp(1)) }
            }
            return PhotoHolder(image)
        }

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val image = images[position]
            holder.image.contentDescription = image.imageUrl
            // The thumbnail is loaded when present, else the full image; the content description
            // holds the full image's address either way.
            ImageLoaderHelper.load(holder.image, image.thumbnailUrl ?: image.imageUrl, CacheStrategy.AUTOMATIC) {}
            // The position is read when tapped, so it matches the cell as currently bound.
            holder.image.setOnClickListener { onClick(image, holder.bindingAdapterPosition) }
        }

        class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
    }

    companion object {
        const val EXTRA_ENCRYPTED_PRODUCT_ID = "encryptedProductId"
        private const val COLUMNS = 3
        private const val PHOTO_LIMIT = 100
    }
}
