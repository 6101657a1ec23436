package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import appmodule.AuthTokenStoreFactory
import appmodule.BaseUrlFactory
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.appLinkWebView

/**
 * A web page of the app's site under a title (PageOpenIntentFactory: the page's address in
 * requestKey, its title in pageId, its screen name in statId). Links of the page's own site stay
 * in the page; the app's links (another scheme) open through the link navigator. A page of the
 * app's server gets the user's session. Back goes back in the page's history first.
 */
class ValraZoSimpleWebActivity : ValraZoSimpleWebActivityBase() {

    lateinit var linkNavigator: LinkNavigator

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("pageId")?.let { title = it }
        intent.getStringExtra("statId")?.let { setScreenName(it) }
        webView = appLinkWebView(this, linkNavigator)
        setContentView(webView)
        intent.getStringExtra("requestKey")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(withSession(it)) }
    }

    /**
     * [url] with the signed-in user's session (session_id: the sign-in token), as the commerce pages
     * carry it, when the page is the app's server's (the my-review page); another site's page as it is.
     */
    private fun withSession(url: String): String {
        val token = AuthTokenStoreFactory.provideAuthTokenStore(this).getToken()
        val uri = Uri.parse(url)
        if (token.isNullOrEmpty() || uri.host != Uri.parse(BaseUrlFactory.provideBaseUrl()).host) return url
        return uri.buildUpon().appendQueryParameter("session_id", token).build().toString()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack()
        else @Suppress("DEPRECATION") super.onBackPressed()
    }
}
