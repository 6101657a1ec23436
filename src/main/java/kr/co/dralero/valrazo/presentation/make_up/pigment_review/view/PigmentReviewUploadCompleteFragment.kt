package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.intent.SearchHomeIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.R

/**
 * The page after a pigment review was sent in: the user's upload history (where the review now
 * waits for approval) or closing the write screen.
 */
class PigmentReviewUploadCompleteFragment : Hilt_PigmentReviewUploadCompleteFragment() {

    /** Opens the user's pigment upload history. */
    @Inject
    lateinit var searchHomeIntentFactory: SearchHomeIntentFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_review_upload_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_message)!!.setText(R.string.pigment_review_write_complete)
        view.findViewById<Button>(R.id.btn_history)!!.setOnClickListener {
            startActivity(searchHomeIntentFactory.createIntent(requireContext()))
            requireActivity().finish()
        }
        view.findViewById<Button>(R.id.btn_close)!!.setOnClickListener { requireActivity().finish() }
    }
}
