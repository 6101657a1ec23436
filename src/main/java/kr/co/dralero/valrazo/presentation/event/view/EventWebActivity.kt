package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.internal.GeneratedComponentManager
import android.webkit.WebView

/** The activity component's entry for EventWebActivity (InjectableEventWebActivity). */
interface EventWebActivityComponent {
    fun injectEventWebActivity(activity: EventWebActivity)
}

/**
 * An event's web page (events of the web kinds open here instead of the event detail): the page
 * of the server's site the intent names, under the event's title. Back goes back in the page's
 * history first.
 */
class EventWebActivity : InjectableEventWebActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private var webView: WebView? = null

    class IntentFactory {
        /** The web page of event [eventId]. */
        fun create(context: Context, eventId: Int, title: String? = null): Intent =
            Intent(context, EventWebActivity::class.java)
                .putExtra(EXTRA_EVENT_ID, eventId)
                .putExtra(EXTRA_EVENT_WEB_URL, eventWebUrl("events/$eventId/web"))
                .putExtra(EXTRA_EVENT_WEB_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = showEventWebPage(intent.getStringExtra(EXTRA_EVENT_WEB_URL), intent.getStringExtra(EXTRA_EVENT_WEB_TITLE))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = webView
        if (page != null && page.canGoBack()) page.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_EVENT_ID = "valrazoEventId"
    }
}
