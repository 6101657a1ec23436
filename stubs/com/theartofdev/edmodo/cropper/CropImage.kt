/*
 * A stand-in for com.theartofdev.edmodo.cropper (Android-Image-Cropper), which no registry here
 * serves. activity(uri) builds the request to crop an image; start() asks the system for the crop
 * screen (action CROP) with the options as extras, for the caller's result under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult reads the cropped image's uri, or the error,
 * from that result. The obfuscated one-letter names are the ones the app calls.
 */
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    const val ACTION_CROP = "com.theartofdev.edmodo.cropper.CROP"
    const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"
    const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    @JvmStatic
    fun activity(uri: Uri): ActivityBuilder = ActivityBuilder(uri)

    /** The crop result in [data]: the cropped image (the source when no crop was written) or the error. */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult {
        val source = data?.getStringExtra(EXTRA_SOURCE)?.let(Uri::parse)
        val output = data?.getStringExtra(EXTRA_RESULT)?.let(Uri::parse) ?: data?.data ?: source
        val error = data?.getStringExtra(EXTRA_ERROR)?.let { Exception(it) }
        return ActivityResult(source, output, error)
    }

    class ActivityResult(val originalUri: Uri?, private val uri: Uri?, private val error: Exception?) {
        /** The cropped image. */
        fun g(): Uri? = uri
        /** The error the crop ended with, if any. */
        fun c(): Exception? = error
    }

    class ActivityBuilder(private val source: Uri) {
        private var scaleType = CropImageView.ScaleType.FIT_CENTER
        private var cropShape = CropImageView.CropShape.RECTANGLE
        private var aspectX = 1
        private var aspectY = 1
        private var fixAspectRatio = false
        private var format = Bitmap.CompressFormat.JPEG

        /** The scale type of the image in the crop view. */
        fun g(scaleType: CropImageView.ScaleType) = apply { this.scaleType = scaleType }
        fun setCropShape(cropShape: CropImageView.CropShape) = apply { this.cropShape = cropShape }
        /** The aspect ratio of the crop window. */
        fun c(aspectX: Int, aspectY: Int) = apply { this.aspectX = aspectX; this.aspectY = aspectY; fixAspectRatio = true }
        /** Whether the crop window keeps its aspect ratio. */
        fun e(fixAspectRatio: Boolean) = apply { this.fixAspectRatio = fixAspectRatio }
        fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }

        fun getIntent(context: Context): Intent = Intent(ACTION_CROP)
            .setPackage(context.packageName)
            .putExtra(EXTRA_SOURCE, source.toString())
            .putExtra("scaleType", scaleType.name)
            .putExtra("cropShape", cropShape.name)
            .putExtra("aspectRatioX", aspectX)
            .putExtra("aspectRatioY", aspectY)
            .putExtra("fixAspectRatio", fixAspectRatio)
            .putExtra("outputCompressFormat", format.name)

        /** Opens the crop screen for [fragment]'s onActivityResult. */
        fun start(context: Context, fragment: Fragment) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}
