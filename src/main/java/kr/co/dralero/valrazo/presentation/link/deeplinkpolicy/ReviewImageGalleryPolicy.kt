/*
 * Opens the review photo gallery for the product named in the link, reading the id as a string
 * under the product key through deepLinkProductIdConverter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.StringListIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class ReviewImageGalleryPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.REVIEW_IMAGE_GALLERY

    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    lateinit var reviewPhotoGalleryIntent: StringListIntentFactory

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        val productId = deepLinkProductIdConverter.productIdFromUri(uri, "product")
        // A null, empty or whitespace-only id stops resolution with null; past this check
        // productId is a non-null String.
        if (productId.isNullOrBlank()) return null

        return reviewPhotoGalleryIntent.createIntent(context, productId)
    }
}
