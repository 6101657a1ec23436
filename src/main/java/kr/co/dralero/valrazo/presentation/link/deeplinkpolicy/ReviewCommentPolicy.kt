/*
 * Opens a review detail screen for the sample and comment ids read from the deep link's query
 * string.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SampleNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ReviewCommentPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.REVIEW_COMMENT
    lateinit var createReviewDetailIntent: SampleNavigator
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // Both ids fall back to 0 when the parameter is missing; 0 is passed on as is, not mapped
        // to null.
        val sampleId = uri.getIntQueryParameter("id", 0)
        val commentId = uri.getIntQueryParameter("comment", 0)
        // The last two arguments are fixed at null and false for every link.
        return createReviewDetailIntent.openSample(context, sampleId, commentId, null, false)
    }
}
