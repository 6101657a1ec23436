package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import java.io.File
import java.io.FileNotFoundException

/**
 * Takes a photo with the camera (request 102) or picks one from the gallery (request 101) for an
 * activity, and hands the result to the handler set with [setResultHandler]. A gallery result
 * reaches the handler with the extras "requestCode" (101) and "photoPathArray" (the picked URIs).
 */
class ImagePicker {

    fun interface ResultHandler {
        fun onResult(picker: ImagePicker, requestCode: Int, resultCode: Int, data: Intent?)
    }

    private var resultHandler: ResultHandler? = null

    fun setResultHandler(handler: ResultHandler) {
        resultHandler = handler
    }

    /** Opens the camera, which writes the photo to [output]; [ImagePickerUtil.lastCapturedUri] then names it. */
    fun launchCamera(activity: Activity, output: Uri) {
        ImagePickerUtil.lastCaptured = output
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /** Opens the gallery for one image. */
    fun pickImage(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /** Passes the activity's result to the handler; a gallery pick is given its extras first. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) return
        val result = if (requestCode == REQUEST_GALLERY && data?.data != null && !data.hasExtra(EXTRA_PHOTOS)) {
            Intent(data)
                .putExtra(EXTRA_REQUEST_CODE, REQUEST_GALLERY)
                .putParcelableArrayListExtra(EXTRA_PHOTOS, arrayListOf(data.data!!))
        } else {
            data
        }
        resultHandler?.onResult(this, requestCode, resultCode, result)
    }

    /** The image helpers of the pickers' screens. */
    object ImagePickerUtil {
        internal var lastCaptured: Uri? = null

        /** The URI the last camera launch wrote its photo to, or null before any. */
        fun lastCapturedUri(): Uri? = lastCaptured

        /** A folder of that name in the cache, made when missing; null when it cannot be made. */
        fun tempDir(context: Context, name: String): File? =
            File(context.cacheDir, name).apply { mkdirs() }.takeIf { it.isDirectory }

        /** The image at the URI, or null when it cannot be read or decoded. */
        fun decodeBitmap(context: Context, uri: Uri): Bitmap? =
            try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            }

        /** Takes the shown image off the view. */
        fun clearImage(imageView: ImageView) {
            imageView.setImageDrawable(null)
        }
    }

    companion object {
        const val REQUEST_GALLERY = 101
        const val REQUEST_CAMERA = 102
        private const val EXTRA_REQUEST_CODE = "requestCode"
        private const val EXTRA_PHOTOS = "photoPathArray"
    }
}
