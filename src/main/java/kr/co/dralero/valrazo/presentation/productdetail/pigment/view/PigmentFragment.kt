/*
 * Builds the pigment section of a product page from the product passed in the arguments.
 * onViewCreated wires the views, observes PigmentPreviewViewModel and then starts the load. Each
 * preview sets the title, shows or hides "See all" and installs a new PhotoAdapter over that
 * preview's pigments. A photo tap goes through openSlideGallery, which logs the click and hands
 * the whole list and the tapped position to ReviewListIntentFactory. The intent factories are
 * supplied by field injection.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.EventContentIntentFactory
import app.intent.IngredientNavigator
import app.intent.PigmentReviewIntentFactory
import app.intent.ReviewListIntentFactory
import com.bumptech.glide.Glide
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentPreviewViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.dpToPx
import pigment.PigmentSource

/**
 * The pigment (swatch photo) section of a product's page: the number of photos, a row of the best
 * ones (a tap opens the slide gallery on it), "See all" (the product's pigment gallery) and the
 * pigment review event.
 */
class PigmentFragment : Hilt_PigmentFragment() {

    /**
     * Injected fields must be lateinit vars because they are set after construction. Reading one
     * before injection throws.
     */
    @Inject
    lateinit var eventContentIntentFactory: EventContentIntentFactory

    @Inject
    lateinit var pigmentReviewIntentFactory: PigmentReviewIntentFactory

    @Inject
    lateinit var reviewListIntentFactory: ReviewListIntentFactory

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var brazeManager: BrazeManager

    /**
     * The view model is scoped to this fragment, so it keeps its preview across view recreation.
     */
    private val viewModel: PigmentPreviewViewModel by viewModels()

    /**
     * The product is read from the arguments on each access rather than stored. It is null when
     * the fragment was created without one.
     */
    private val product: PigmentReviewProductEntity?
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable(ARG_PRODUCT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a product nothing is wired, observed or loaded.
        val entity = product ?: return
        val title = ViewCompat.requireViewById<TextView>(view, R.id.pigment_section_title)
        val showAll = ViewCompat.requireViewById<TextView>(view, R.id.pigment_section_show_all)
        val photos = ViewCompat.requireViewById<RecyclerView>(view, R.id.pigment_section_photos)
        // The photo row scrolls sideways and is laid out from the start edge.
        photos.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        viewModel.previewLiveData.observe(viewLifecycleOwner) { preview ->
            title.text = if (preview.photoCount > 0) {
                // For example, photoCount 7 fills 7 into pigment_section_title, while zero shows
                // the empty text.
                getString(R.string.pigment_section_title, preview.photoCount)
            } else {
                getString(R.string.pigment_section_empty)
            }
            // "See all" exists only while there is at least one photo, and GONE also removes its
            // space from the layout.
            showAll.visibility = if (preview.photoCount > 0) View.VISIBLE else View.GONE
            // A new adapter is made for each preview. Its click lambda captures that same list, so
            // a position from the adapter always indexes the list it showed.
            photos.adapter = PhotoAdapter(preview.pigments) { position -> openSlideGallery(entity, preview.pigments, position) }
        }
        showAll.setOnClickListener {
            // The gallery opens on PigmentSource.ALL, not on any one skin tone. The trailing false
            // is passed to the factory as it is.
            startActivity(pigmentReviewIntentFactory.createIntent(requireContext(), entity.productId, PigmentSource.ALL, entity, false))
        }
        ViewCompat.requireViewById<TextView>(view, R.id.pigment_section_event).setOnClickListener {
            // The event's id comes from the remote flag pigment_review_write_event_id.
            startActivity(eventContentIntentFactory.createIntent(requireContext(), FeatureFlags.getValue("pigment_review_write_event_id")))
            // The click is logged after the event screen is started, under the ui_name and hint
            // given in the bundle.
            EventLogger.log(
                requireContext(),
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "participate_pigment_review_event_btn", "event_name_hint" to "pigment_review_event_entry_point")
            )
        }
        // The load starts after the observer is in place, so the first preview reaches it.
        viewModel.loadPreview(entity.productId)
    }

    /**
     * position must index pigments, because pigments[position] is read both for the log and for
     * the intent.
     */
    private fun openSlideGallery(entity: PigmentReviewProductEntity, pigments: List<Pigment>, position: Int) {
        // The log records the tapped photo's image id, the product id and the position, under
        // PIGMENT_CLICK.
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PIGMENT_CLICK,
            bundleOf("ui_name" to "pigment_preview_item", "pigment_image_id" to pigments[position].imageId, "product_id" to entity.productId, "index" to position)
        )
        // In PigmentImageSlideGalleryActivity.IntentFactory these arguments become the product id,
        // start position, photo list (copied into an ArrayList), skin tone ALL, isPigmentPortal
        // true and the product. A product together with true is what shows that screen's "See
        // all".
        startActivity(
            reviewListIntentFactory.createIntent(requireContext(), entity.productId, position, false, ArrayList(pigments), PigmentSource.ALL, true, entity, false)
        )
    }

    /**
     * PhotoAdapter's list is fixed at construction. A new preview gets a new adapter instead of an
     * update.
     */
    private class PhotoAdapter(
        private val pigments: List<Pigment>,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.Adapter<PhotoAdapter.Holder>() {
        /**
         * The holder is the ImageView itself, so no layout is inflated.
         */
        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            /**
             * The 96dp square size and the 4dp end margin are converted to pixels once per holder
             * created.
             */
            val size = parent.context.dpToPx(96)
            return Holder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = parent.context.dpToPx(4) }
                // Center crop fills the square and trims whatever overflows it.
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = parent.context.getString(R.string.pigment_gallery_photo)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val pigment = pigments[position]
            // Glide is tied to the ImageView, and the thumbnail is preferred over the full image
            // when it exists.
            Glide.with(holder.imageView).load(pigment.thumbnailUrl ?: pigment.imageUrl).into(holder.imageView)
            // bindingAdapterPosition is read when the click happens rather than at bind time.
            holder.imageView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        /**
         * The count is the list's size, so an empty preview shows an empty row.
         */
        override fun getItemCount(): Int = pigments.size
    }

    companion object {
        /**
         * This key is the same string the slide gallery uses for its product extra.
         */
        private const val ARG_PRODUCT = "pigmentReviewProduct"

        /**
         * The product is kept in the arguments, so it is there again when the fragment is
         * recreated.
         */
        fun newInstance(product: PigmentReviewProductEntity) = PigmentFragment().apply {
            arguments = bundleOf(ARG_PRODUCT to product)
        }
    }
}
