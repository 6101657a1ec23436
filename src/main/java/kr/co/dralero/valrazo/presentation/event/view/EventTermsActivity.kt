package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An event's terms: the terms page of the server's site (events/{id}/terms) under the terms
 * title the component gives (EventTermsActivityInjector), or the one the intent carries.
 */
class EventTermsActivity : InjectableEventTermsActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    @JvmField
    var termsTitle: String? = null

    class IntentFactory {
        fun create(context: Context, eventId: Int, title: String? = null): Intent =
            Intent(context, EventTermsActivity::class.java)
                .putExtra(EXTRA_EVENT_WEB_URL, eventWebUrl("events/$eventId/terms"))
                .putExtra(EXTRA_EVENT_WEB_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showEventWebPage(intent.getStringExtra(EXTRA_EVENT_WEB_URL), intent.getStringExtra(EXTRA_EVENT_WEB_TITLE) ?: termsTitle)
    }
}
