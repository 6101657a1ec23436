package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel

/**
 * Shown once on the pigment gallery: tells the user that missing shades are added as photos
 * arrive. Closing it has the gallery load its photos again.
 */
class RequestPigmentDialog : Hilt_PigmentDetailFragment() {

    private val viewModel: PigmentImageGalleryViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.request_pigment_title)
            .setMessage(R.string.request_pigment_message)
            .setPositiveButton(R.string.request_pigment_confirm) { dialog, _ -> dialog.dismiss() }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.notifyRequestPigmentDialogClosed()
    }

    companion object {
        fun newInstance() = RequestPigmentDialog()
    }
}
