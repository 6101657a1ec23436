package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.os.Bundle
import android.webkit.WebView
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.appLinkWebView

/**
 * A web page of the app's site under a title (PageOpenIntentFactory: the page's address in
 * requestKey, its title in pageId, its screen name in statId). Links of the page's own site stay
 * in the page; the app's links (another scheme) open through the link navigator. Back goes back in
 * the page's history first.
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
        intent.getStringExtra("requestKey")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack()
        else @Suppress("DEPRECATION") super.onBackPressed()
    }
}
