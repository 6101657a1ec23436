package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.intent.KeywordNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.R

/**
 * The page after a giveaway's pigment review was sent in: the giveaway's result page of the
 * completed entry, or closing the write screen.
 */
class EventCompleteFragment : Hilt_EventCompleteFragment() {

    /** Opens the make-up giveaway's result page of a view. */
    @Inject
    lateinit var keywordNavigator: KeywordNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_event_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_message)!!.setText(R.string.pigment_review_event_complete)
        view.findViewById<Button>(R.id.btn_giveaway)!!.setOnClickListener {
            startActivity(keywordNavigator.openKeyword(requireContext(), VIEW_COMPLETE))
            requireActivity().finish()
        }
        view.findViewById<Button>(R.id.btn_close)!!.setOnClickListener { requireActivity().finish() }
    }

    companion object {
        /** The giveaway result page's view of an entry sent in. */
        const val VIEW_COMPLETE = "complete"
    }
}
