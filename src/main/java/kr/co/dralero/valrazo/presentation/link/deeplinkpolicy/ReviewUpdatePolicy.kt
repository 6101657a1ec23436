/*
 * Resolves the review update link by reading the id query parameter as an optional Int and passing
 * it to createReviewWriteIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.RangeIntentFactory
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter as intOrNullQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class ReviewUpdatePolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.REVIEW_UPDATE

    lateinit var createReviewWriteIntent: RangeIntentFactory

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        val reviewId = uri.intOrNullQueryParameter("id")
        // A missing or unreadable id reaches the factory as null; this method has no early return
        // of its own.
        return createReviewWriteIntent.createIntent(context, maxPrice = reviewId)
    }
}
