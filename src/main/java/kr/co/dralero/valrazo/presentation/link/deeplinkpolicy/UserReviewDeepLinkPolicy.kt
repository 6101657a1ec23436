/*
 * Builds the Intent for a user-review deep link by passing the "user" query parameter to the
 * injected UrlIntentFactory, keeping it as a string rather than parsing it as a number.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.UrlIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class UserReviewDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var otherUserReviewIntent: UrlIntentFactory

    override val host: DeepLinkHost = DeepLinkHost.USER_REVIEW

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // A missing user parameter becomes an empty string, so createIntent is still called.
        val targetUserId = uri.getQueryParameter("user") ?: ""
        return otherUserReviewIntent.createIntent(context, targetUserId)
    }

}
