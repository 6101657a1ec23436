package kr.co.dralero.valrazo.presentation.event.view

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import appmodule.BaseUrlFactory

/** The extras of the event web screens: the page to show and its title. */
const val EXTRA_EVENT_WEB_URL = "url"
const val EXTRA_EVENT_WEB_TITLE = "title"

/** A page of the server's site by its path (events/12/web …). */
internal fun eventWebUrl(path: String): String = BaseUrlFactory.provideBaseUrl() + path

/**
 * Shows [url] in a WebView that fills the screen, under [title]; links stay in the WebView.
 * Nothing loads without a URL.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun AppCompatActivity.showEventWebPage(url: String?, title: String?): WebView {
    title?.let { setTitle(it) }
    val webView = WebView(this).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }
    setContentView(webView)
    if (!url.isNullOrEmpty()) webView.loadUrl(url)
    return webView
}
