package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.internal.GeneratedComponentManager
import android.webkit.WebView

/** The activity component's entry for TotalEventWebActivity (InjectableTotalEventWebActivity). */
interface TotalEventWebActivityComponent {
    fun injectTotalEventWebActivity(activity: TotalEventWebActivity)
}

/**
 * Every event on one web page of the server's site (events/web). Back goes back in the page's
 * history first.
 */
class TotalEventWebActivity : InjectableTotalEventWebActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private var webView: WebView? = null

    class IntentFactory {
        fun create(context: Context, title: String? = null): Intent =
            Intent(context, TotalEventWebActivity::class.java)
                .putExtra(EXTRA_EVENT_WEB_URL, eventWebUrl(TOTAL_EVENT_PATH))
                .putExtra(EXTRA_EVENT_WEB_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = showEventWebPage(intent.getStringExtra(EXTRA_EVENT_WEB_URL) ?: eventWebUrl(TOTAL_EVENT_PATH), intent.getStringExtra(EXTRA_EVENT_WEB_TITLE))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = webView
        if (page != null && page.canGoBack()) page.goBack() else super.onBackPressed()
    }

    companion object {
        const val TOTAL_EVENT_PATH = "events/web"
    }
}
