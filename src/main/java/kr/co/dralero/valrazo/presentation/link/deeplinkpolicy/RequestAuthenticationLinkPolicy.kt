/*
 * Forwards a request authentication link to the category navigator by name. It passes the whole
 * URI as a string plus the caller's extra value, which may be null, and parses no query
 * parameters.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CategoryNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class RequestAuthenticationLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Must be assigned before createIntent runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var internalRequestIntent: CategoryNavigator
    override val host: DeepLinkHost = DeepLinkHost.REQUEST_AUTHENTICATION
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
        extra: String?
    ): Intent {
        return internalRequestIntent.openCategoryByName(context, uri.toString(), extra)
    }
}
