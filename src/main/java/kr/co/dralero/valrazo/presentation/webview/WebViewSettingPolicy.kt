package kr.co.dralero.valrazo.presentation.webview

import android.webkit.WebSettings

/** How the in-app web view sets up its WebSettings. */
interface WebViewSettingPolicy {
    fun apply(settings: WebSettings)
}

/** The app's pages: JavaScript and DOM storage on, content fitted to the width, no zoom. */
open class DefaultWebViewSettingPolicy : WebViewSettingPolicy {
    override fun apply(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(false)
        settings.mediaPlaybackRequiresUserGesture = false
    }
}
