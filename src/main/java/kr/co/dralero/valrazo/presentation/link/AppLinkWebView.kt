package kr.co.dralero.valrazo.presentation.link

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view for a page of the app's site: scripts and DOM storage on; a link of the app's own (not
 * http or https) opens its screen through [linkNavigator] instead of loading.
 */
@SuppressLint("SetJavaScriptEnabled")
fun appLinkWebView(context: Context, linkNavigator: LinkNavigator): WebView = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            if (uri.scheme == "http" || uri.scheme == "https") return false
            linkNavigator.openLink(context, uri)
            return true
        }
    }
}
