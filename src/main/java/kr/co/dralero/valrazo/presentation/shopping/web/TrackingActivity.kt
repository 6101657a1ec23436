/*
 * Shows the delivery tracking page: every intent, whether it arrives at creation or later through
 * onNewIntent, loads the same fixed path with the intent's "query" extra as the query string, and
 * URL loading in the web view is routed to a TrackingActivityListener.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.os.Bundle

class TrackingActivity : TrackingActivityBase() {

    override val screenName: String
        get() = "delivery_status"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.setNavigationButton()
        handleIntent(intent)

        setOverrideUrlLoadingListener(TrackingActivityListener())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // When the "query" extra is missing, the path loads with no query string.
            loadUrl("/order/delivery_tracking", it.getStringExtra("query"))
        }
    }

    companion object
}
