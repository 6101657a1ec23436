/*
 * Builds the photo step from the write view model it shares with the activity. It observes the
 * product, the guide, the event config and the picked photos, and redraws the matching views on
 * each change. A tap on a category button sets pickingCategory and launches the picker. The picker
 * result goes through onImagePicked into the view model, whose images list then redraws the photo
 * rows. pickingCategory is saved by id and looked up again in the config after recreation, so a
 * result that arrives later can still find its category.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import catalog.PigmentCategory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel

/**
 * The photo step of a pigment review: the product's photo guide (a tap shows its photo rules), a button per photo category of
 * the event (each opens the system's image picker for a photo of that category), the photos
 * picked (a tap removes one), and Next to the text once there is a photo.
 */
class PigmentImageReviewFragment : Hilt_PigmentImageReviewFragment() {

    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    /** The category the photo being picked is for. */
    private var pickingCategory: PigmentCategory? = null

    /**
     * Registered as a field because a result launcher must exist before the fragment starts. A
     * cancelled pick gives a null uri and is dropped, as is a result whose category could not be
     * found again.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val category = pickingCategory
        if (uri != null && category != null) onImagePicked(uri, category)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_image_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the category from its saved id by searching the loaded config's categories. If
        // no config is loaded yet, or no category matches, it stays null.
        pickingCategory = savedInstanceState?.getInt(KEY_CATEGORY)?.let { id -> viewModel.config.value?.categories?.firstOrNull { it.id == id } }
        viewModel.product.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.tv_product)!!.text = listOfNotNull(it.brandName, it.name).joinToString(" ")
        }
        viewModel.guide.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.tv_guide)!!.text = it?.title.orEmpty()
        }
        // The guide opens the product's photo rules with their example photos.
        view.findViewById<TextView>(R.id.tv_guide)!!.setOnClickListener {
            // The tag lookup keeps a second tap from opening another sheet over the one already
            // shown. Without a guide, nothing opens.
            if (viewModel.guide.value != null && childFragmentManager.findFragmentByTag(PigmentReviewBottomSheetDialogFragment.TAG) == null) {
                PigmentReviewBottomSheetDialogFragment().show(childFragmentManager, PigmentReviewBottomSheetDialogFragment.TAG)
            }
        }
        val categories = view.findViewById<LinearLayout>(R.id.layout_categories)!!
        // Each config change rebuilds the buttons. Clearing the layout first keeps old buttons
        // from piling up.
        viewModel.config.observe(viewLifecycleOwner) { config ->
            categories.removeAllViews()
            config.categories.orEmpty().forEach { category ->
                categories.addView(Button(requireContext()).apply {
                    text = getString(R.string.pigment_review_write_add_image, category.name)
                    setOnClickListener {
                        pickingCategory = category
                        pickImage.launch("image/*")
                    }
                })
            }
        }
        val images = view.findViewById<LinearLayout>(R.id.layout_images)!!
        val next = view.findViewById<Button>(R.id.btn_next)!!
        // Rows are numbered from 1 in list order, so removing the first of three photos renumbers
        // the other two as 1 and 2. Next stays disabled while the list is empty.
        viewModel.images.observe(viewLifecycleOwner) { picked ->
            images.removeAllViews()
            picked.forEachIndexed { index, image ->
                images.addView(TextView(requireContext()).apply {
                    text = getString(R.string.pigment_review_write_image, index + 1, image.category.name)
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { viewModel.removeImage(image) }
                })
            }
            next.isEnabled = picked.isNotEmpty()
        }
        // The hosting activity must implement PigmentReviewWriteHost, or this cast throws.
        next.setOnClickListener { (requireActivity() as PigmentReviewWriteHost).showStep(PigmentTextReviewFragment()) }
    }

    /** A photo came back from the picker for [category]. */
    fun onImagePicked(uri: Uri, category: PigmentCategory) {
        // A false result is taken to mean the photo limit was reached. The toast shows the
        // config's maxImageCount, or 0 if the config has not loaded.
        if (!viewModel.addImage(uri, category)) {
            val limit = viewModel.config.value?.maxImageCount ?: 0
            Toast.makeText(requireContext(), getString(R.string.pigment_review_write_image_limit, limit), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no pick is under way.
        pickingCategory?.let { outState.putInt(KEY_CATEGORY, it.id) }
    }

    companion object {
        private const val KEY_CATEGORY = "pickingCategory"
    }
}
