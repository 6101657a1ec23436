/*
 * Opens the detail screen for one review from a followee-review link by passing the integer "id"
 * query parameter to the injected SampleNavigator.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SampleNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class FolloweeReviewDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createReviewDetailIntent: SampleNavigator

    override val host: DeepLinkHost = DeepLinkHost.FOLLOWEE_REVIEW

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        val reviewId = uri.getIntQueryParameter("id", 0)
        // Only the review id comes from the link; the two null arguments and false are the same
        // for every call.
        return createReviewDetailIntent.openSample(context, reviewId, null, null, false)
    }
}
