/*
 * Shows a plain alert titled with the passed text, whose message inserts that same text into the
 * price_info_help string. Its OK button only closes it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kr.co.dralero.valrazo.R

/** Explains a title of the price box (the expected benefit price): how the amount is reached. */
class PriceInfoHelpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing title argument becomes an empty string, so the dialog still builds.
        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(getString(R.string.price_info_help, title))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String) = PriceInfoHelpDialog().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
