package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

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

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("pageId")?.let { title = it }
        intent.getStringExtra("statId")?.let { setScreenName(it) }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    openAppLink(request.url)
            }
        }
        setContentView(webView)
        intent.getStringExtra("requestKey")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    /** True when [uri] is the app's own link (not http or https), opened by the link navigator. */
    private fun openAppLink(uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        linkNavigator.openLink(this, uri)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack()
        else @Suppress("DEPRECATION") super.onBackPressed()
    }
}
