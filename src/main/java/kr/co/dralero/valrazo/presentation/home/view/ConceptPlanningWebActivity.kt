package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import community.CommunityNavigator
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.appLinkWebView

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
        webView = appLinkWebView(this, linkNavigator)
        setContentView(webView)
        val url = intent.getStringExtra(EXTRA_URL)
        if (savedInstanceState != null) webView.restoreState(savedInstanceState) else if (!url.isNullOrBlank()) webView.loadUrl(url)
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
