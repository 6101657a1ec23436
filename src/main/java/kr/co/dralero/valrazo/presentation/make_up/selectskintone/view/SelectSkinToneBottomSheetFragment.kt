/*
 * The bottom sheet where the skin tone for the pigment review is chosen. It builds one row per
 * tone from the shared write view model's skinTones, and a tap stores the tone through
 * selectSkinTone() and dismisses the sheet.
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel

/**
 * The bottom sheet the pigment review's skin tone is picked in: the skin tones pigment photos are
 * tagged with (from the server); a tap picks one and closes the sheet.
 */
class SelectSkinToneBottomSheetFragment : Hilt_SelectSkinToneBottomSheetFragment() {

    /**
     * The same activity-scoped instance as the write steps. A selection made here is what the
     * product step observes.
     */
    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_skin_tone_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title)!!.setText(R.string.pigment_review_write_select_skin_tone)
        val list = view.findViewById<LinearLayout>(R.id.layout_skin_tones)!!
        // Each emission clears the rows and rebuilds them from the full list.
        viewModel.skinTones.observe(viewLifecycleOwner) { tones ->
            list.removeAllViews()
            tones.forEach { tone ->
                list.addView(TextView(requireContext()).apply {
                    text = tone.name
                    // setPadding takes pixels, so this is 24 px above and below, not dp.
                    setPadding(0, 24, 0, 24)
                    setOnClickListener {
                        viewModel.selectSkinTone(tone)
                        dismiss()
                    }
                })
            }
        }
        // Called after the observer is registered. loadSkinTones() returns early once tones are
        // loaded, so when the sheet is reopened, the observer shows the cached list.
        viewModel.loadSkinTones()
    }

    companion object {
        const val TAG = "SelectSkinToneBottomSheetFragment"
    }
}
