package kr.co.dralero.valrazo.presentation.link

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Which app links a web page may open inside the app (ValraZoWebView.setWebDeepLinkPolicy): a link
 * opens the screen the app's policy for its host builds; a host the app has no policy for opens nothing.
 */
open class LinkPolicy(private val router: LinkRouter = DeepLinkPolicies.router()) {
    open fun createIntent(context: Context, uri: Uri): Intent? =
        router.findPolicy(uri)?.createIntent(context, uri, LinkNavigator.DeepLinkChannel.IN_APP)
}
