/*
 * Builds a simple in-app web page intent from the url, title and screen_name query parameters of a
 * web view link.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.PageOpenIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class WebViewLinkPolicy @Inject constructor() : DeepLinkPolicy {

    lateinit var createValraZoSimpleWebActivityIntent: PageOpenIntentFactory

    override val host: DeepLinkHost = DeepLinkHost.WEB_VIEW

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        // A missing url or title becomes an empty string instead of null, and a missing
        // screen_name defaults to "simple_webview". For ?url=x&title= the factory gets url "x",
        // title "" and screen name "simple_webview".
        val url = uri.getQueryParameter("url").orEmpty()
        val title = uri.getQueryParameter("title").orEmpty()
        val screenName = uri.getQueryParameter("screen_name") ?: "simple_webview"

        return createValraZoSimpleWebActivityIntent.createIntent(context, url, title, screenName)
    }
}
