/*
 * Opens the curators page for any curators deep link by handing the injected curatorsUrl and the
 * label "curators" to createCuratorIntent.openShare, without reading the URI.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ShareNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class CuratorsLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.CURATORS
    lateinit var createCuratorIntent: ShareNavigator
    /**
     * Assigned from outside; createIntent throws UninitializedPropertyAccessException if it is
     * read before that.
     */
    lateinit var curatorsUrl: String

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        return createCuratorIntent.openShare(
            context,
            curatorsUrl,
            "curators",
            null,
            null,
        )
    }
}
