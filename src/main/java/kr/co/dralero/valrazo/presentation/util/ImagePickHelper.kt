package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Picks one image from the gallery for a fragment: pickImage opens the gallery for the fragment's
 * result, and onActivityResult hands the picked image to the listener set with
 * [setOnImagePickedListener]. Other results are left alone.
 */
class ImagePickHelper {

    private var onImagePicked: ((Uri) -> Unit)? = null

    fun setOnImagePickedListener(listener: (Uri) -> Unit) {
        onImagePicked = listener
    }

    fun pickImage(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK) return
        data?.data?.let { uri -> onImagePicked?.invoke(uri) }
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 101
    }
}
