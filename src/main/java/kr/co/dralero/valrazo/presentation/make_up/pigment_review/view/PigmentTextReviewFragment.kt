/*
 * Shows the choices made in the earlier steps, read from the activity-scoped
 * PigmentReviewWriteViewModel, and takes the review text. Upload is enabled only while the text is
 * not blank and canWriteText() holds, and the loading observer also keeps it off while an upload
 * runs. A tap turns the button off and passes the raw text to upload(), which trims it.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel

/**
 * The last step of a pigment review: what was chosen (product, skin tone, photo count) and the
 * text; Upload sends the review in, once there is text.
 */
class PigmentTextReviewFragment : Hilt_PigmentTextReviewFragment() {

    /**
     * Scoped to the activity, so this fragment shares one instance with the other steps. The
     * product, skin tone and photos set in those steps are already here.
     */
    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_text_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary is filled once, when the view is created. A null product or skin tone shows
        // as an empty name, and a null photo list counts as 0.
        view.findViewById<TextView>(R.id.tv_summary)!!.text = getString(
            R.string.pigment_review_write_summary,
            viewModel.product.value?.name.orEmpty(),
            viewModel.skinTone.value?.name.orEmpty(),
            viewModel.images.value.orEmpty().size
        )
        val content = view.findViewById<EditText>(R.id.et_content)!!
        val upload = view.findViewById<Button>(R.id.btn_upload)!!
        upload.isEnabled = content.text.isNotBlank() && viewModel.canWriteText()
        content.doAfterTextChanged { upload.isEnabled = !it.isNullOrBlank() && viewModel.canWriteText() }
        // When loading goes false, for example after a failed upload, the button turns back on if
        // the text and choices still allow it.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            upload.isEnabled = !loading && content.text.isNotBlank() && viewModel.canWriteText()
        }
        upload.setOnClickListener {
            // The button is turned off at once so that a second tap cannot start another upload
            // before the loading state arrives.
            upload.isEnabled = false
            viewModel.upload(requireContext().contentResolver, content.text.toString())
        }
    }
}
