package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import community.CommunityNavigator
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * A concept planning (promotion) web page: the page of the extra url in a web view; a link of the
 * app's own scheme on it opens its screen through the link navigator, any other page loads in
 * place. The fields are set through ConceptPlanningWebActivityInjector.
 */
class ConceptPlanningWebActivity : HiltConceptPlanningWebActivity() {

    lateinit var linkNavigator: LinkNavigator
    lateinit var communityNavigator: CommunityNavigator

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    openInApp(request.url)
            }
        }
        setContentView(webView)
        val url = intent.getStringExtra(EXTRA_URL)
        if (savedInstanceState != null) webView.restoreState(savedInstanceState) else if (!url.isNullOrBlank()) webView.loadUrl(url)
    }

    /** True when [uri] is a link of the app (opened as its screen), false to load it here. */
    private fun openInApp(uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) return false
        linkNavigator.openLink(this, uri)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through the page's history before leaving the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, ConceptPlanningWebActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
