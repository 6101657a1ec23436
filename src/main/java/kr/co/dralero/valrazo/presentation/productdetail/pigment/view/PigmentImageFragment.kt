/*
 * Shows a single photo per page. newInstance stores the URL in the arguments, onCreateView builds
 * a full-size ImageView in code with no layout file, and onViewCreated has Glide load the URL into
 * it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import kr.co.dralero.valrazo.R

/** One page of the slide gallery: a pigment photo, fitted to the page. */
class PigmentImageFragment : Hilt_PigmentImageFragment() {

    /**
     * The URL is read from the arguments on each access. It is null when none was stored.
     */
    val imageUrl: String?
        get() = arguments?.getString(ARG_IMAGE_URL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            contentDescription = getString(R.string.pigment_gallery_photo)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(this) ties the request to this fragment's lifecycle. The cast holds because
        // onCreateView always returns an ImageView.
        Glide.with(this).load(imageUrl).into(view as ImageView)
    }

    companion object {
        private const val ARG_IMAGE_URL = "imageUrl"

        /**
         * A null URL is stored as it is.
         */
        fun newInstance(imageUrl: String?) = PigmentImageFragment().apply { arguments = bundleOf(ARG_IMAGE_URL to imageUrl) }
    }
}
