/*
 * Shows the guide held by the activity-scoped write view model. It therefore reads the same guide
 * the photo step displays and needs no arguments of its own. Each guide change resets the title
 * and rebuilds the example photos.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel

/**
 * The photo rules of the pigment review's product, opened from the photo step's guide: the
 * guide's title and its example photos.
 */
class PigmentReviewBottomSheetDialogFragment : Hilt_PigmentReviewBottomSheetDialogFragment() {

    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_image_rule_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val images = view.findViewById<LinearLayout>(R.id.layout_rule_images)!!
        viewModel.guide.observe(viewLifecycleOwner) { guide ->
            view.findViewById<TextView>(R.id.tv_rule_title)!!.text = guide?.title.orEmpty()
            // Cleared first so a new guide replaces the photos instead of adding to them. A null
            // guide leaves both the title and the photos empty.
            images.removeAllViews()
            guide?.guideImageUrls.orEmpty().forEach { url ->
                images.addView(ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    contentDescription = getString(R.string.pigment_review_write_rule_photo)
                    // Passing the view to Glide.with ties the load to the lifecycle that the view
                    // belongs to.
                    Glide.with(this).load(url).into(this)
                })
            }
        }
        view.findViewById<Button>(R.id.btn_confirm)!!.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The photo step looks the sheet up by this tag so it does not open it twice.
         */
        const val TAG = "PigmentReviewBottomSheetDialogFragment"
    }
}
