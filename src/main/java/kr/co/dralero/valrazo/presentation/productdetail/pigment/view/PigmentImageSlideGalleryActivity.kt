/*
 * Reads everything it shows from the launching intent, under the EXTRA_ keys that IntentFactory
 * writes, into fields. It then points a ViewPager2 at SlideAdapter, which makes one
 * PigmentImageFragment per photo. The page-change callback and one direct call at start both go
 * through showPosition, which writes the counter and the info line from the fields. Close finishes
 * the activity, and "See all" builds its intent through the injected PigmentReviewIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.intent.CodeIntentFactory
import app.intent.PigmentReviewIntentFactory
import app.intent.ReviewListIntentFactory
import app.productdetail.databinding.ActivityPigmentImageSlideGalleryBinding
import java.util.ArrayList
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.util.applyEdgeToEdge
import pigment.PigmentSource

/**
 * The pigment photos of a product one at a time, opened on the photo tapped in the gallery: the
 * photo, its place in the list, its category, skin tone and writer. From the pigment portal,
 * "See all" opens the product's whole pigment gallery on the same skin tone.
 */
class PigmentImageSlideGalleryActivity : Hilt_PigmentImageSlideGalleryActivity() {

    @Inject
    lateinit var pigmentReviewIntentFactory: PigmentReviewIntentFactory

    @Inject
    lateinit var codeIntentFactory: CodeIntentFactory

    /**
     * The binding is set first in onCreate. showPosition reads it, so no page can be shown before
     * that.
     */
    private lateinit var binding: ActivityPigmentImageSlideGalleryBinding

    /**
     * These fields hold defaults until onCreate copies the intent extras over them.
     * isPigmentPortal starts true, matching the default of its extra.
     */
    private var productId = 0
    private var pigments: List<Pigment> = emptyList()
    private var skinTone: PigmentSource = PigmentSource.ALL
    private var product: PigmentReviewProductEntity? = null
    private var isPigmentPortal = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and set as content through data binding, and the returned binding
        // is kept.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pigment_image_slide_gallery)
        binding.root.applyEdgeToEdge()

        productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        // A missing extra, or one that is not an ArrayList, gives an empty list. The cast does not
        // check the element type.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        pigments = (intent.getSerializableExtra(EXTRA_PIGMENTS) as? ArrayList<Pigment>).orEmpty()
        // A missing skin tone, or one of another type, falls back to ALL.
        @Suppress("DEPRECATION")
        skinTone = intent.getSerializableExtra(EXTRA_SKIN_TONE) as? PigmentSource ?: PigmentSource.ALL
        @Suppress("DEPRECATION")
        product = intent.getParcelableExtra(EXTRA_PRODUCT)
        // An intent without this flag counts as coming from the pigment portal.
        isPigmentPortal = intent.getBooleanExtra(EXTRA_IS_PIGMENT_PORTAL, true)
        // The start position is clamped to the list. With 5 photos, 9 becomes 4 and -2 becomes 0.
        // With no photos the upper bound is max(-1, 0) = 0, so it is 0.
        val startPosition = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, (pigments.size - 1).coerceAtLeast(0))

        val root = binding.root
        val pager = androidx.core.view.ViewCompat.requireViewById<ViewPager2>(root, R.id.pigment_slide_pager)
        // The adapter is built over the same list that showPosition reads, so pages and labels
        // stay in step.
        pager.adapter = SlideAdapter(this, pigments)
        // Each selected page goes through showPosition, so swiping updates the counter and the
        // info line.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
        // false jumps straight to the start page without a scroll animation.
        pager.setCurrentItem(startPosition, false)
        // The direct call sets the labels for the start page even when no page change is reported.
        showPosition(startPosition)

        // Close only finishes this activity.
        androidx.core.view.ViewCompat.requireViewById<TextView>(root, R.id.pigment_slide_close).setOnClickListener { finish() }
        // The whole gallery is reachable only from the pigment portal and with a product to show.
        androidx.core.view.ViewCompat.requireViewById<TextView>(root, R.id.pigment_slide_show_all).apply {
            val entity = product
            // "See all" is shown only when both conditions hold, and GONE also removes its space.
            visibility = if (isPigmentPortal && entity != null) android.view.View.VISIBLE else android.view.View.GONE
            setOnClickListener {
                // The guard makes a click without a product do nothing.
                entity ?: return@setOnClickListener
                // The gallery opens on the skin tone this screen was given. The trailing false is
                // passed as it is.
                startActivity(pigmentReviewIntentFactory.createIntent(this@PigmentImageSlideGalleryActivity, productId, skinTone, entity, false))
            }
        }
    }

    /**
     * getOrNull makes a position outside the list clear both labels instead of throwing. For
     * example, position 2 of 5 photos shows 3 and 5 through pigment_slide_counter.
     */
    private fun showPosition(position: Int) {
        val root = binding.root
        val pigment = pigments.getOrNull(position)
        androidx.core.view.ViewCompat.requireViewById<TextView>(root, R.id.pigment_slide_counter).text =
            if (pigment == null) "" else getString(R.string.pigment_slide_counter, position + 1, pigments.size)
        androidx.core.view.ViewCompat.requireViewById<TextView>(root, R.id.pigment_slide_info).text = pigment?.let {
            // The info line combines category name, skin tone content and nickname, with a null
            // nickname shown as an empty string.
            getString(R.string.pigment_slide_info, it.category.name, it.skinTone.content, it.writerNickname.orEmpty())
        }
    }

    /** A page (PigmentImageFragment) per photo. */
    private class SlideAdapter(activity: FragmentActivity, private val pigments: List<Pigment>) : FragmentStateAdapter(activity) {
        /**
         * Each page gets a new fragment holding only its photo's full imageUrl.
         */
        override fun createFragment(position: Int): Fragment = PigmentImageFragment.newInstance(pigments[position].imageUrl)

        /**
         * The page count is the photo count, so an empty list gives a pager with no pages.
         */
        override fun getItemCount(): Int = pigments.size
    }

    /**
     * The slide gallery as ReviewListIntentFactory builds it: categoryType is the product id,
     * source the position of the first photo, extraReviewData the photos and extendedOption the
     * skin tone they were filtered by.
     */
    class IntentFactory : ReviewListIntentFactory {
        /**
         * createIntent writes each argument under an EXTRA_ key that onCreate reads. A null source
         * becomes position 0, null photos an empty list, and a null option ALL.
         */
        override fun createIntent(
            context: Context,
            categoryType: Int,
            source: Int?,
            isGeneralReview: Boolean,
            extraReviewData: ArrayList<*>?,
            extendedOption: PigmentSource?,
            isPigmentPortal: Boolean,
            productEntity: PigmentReviewProductEntity?,
            isExtendedRealInk: Boolean,
        ): Intent = Intent(context, PigmentImageSlideGalleryActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_ID, categoryType)
            putExtra(EXTRA_POSITION, source ?: 0)
            // The photos are copied into a new ArrayList, which goes into the intent as a
            // Serializable extra.
            putExtra(EXTRA_PIGMENTS, ArrayList(extraReviewData.orEmpty()))
            putExtra(EXTRA_SKIN_TONE, extendedOption ?: PigmentSource.ALL)
            putExtra(EXTRA_IS_PIGMENT_PORTAL, isPigmentPortal)
            // The product may be null, and then the slide screen hides "See all".
            putExtra(EXTRA_PRODUCT, productEntity)
        }
    }

    /**
     * The factory and onCreate use only these keys, so a renamed key must change in both.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_POSITION = "position"
        const val EXTRA_PIGMENTS = "pigments"
        const val EXTRA_SKIN_TONE = "skinTone"
        const val EXTRA_IS_PIGMENT_PORTAL = "isPigmentPortal"
        const val EXTRA_PRODUCT = "pigmentReviewProduct"
    }
}
