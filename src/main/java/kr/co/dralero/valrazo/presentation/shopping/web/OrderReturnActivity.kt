/*
 * Shows the order-return web page and mirrors a postcode popup inside it in the toolbar. Scheme
 * URLs from the page drive the swap: displayZipCodePopup hides the back button and shows the close
 * action, and dismissZipCodePopup reverses that. While close is visible, tapping it or pressing
 * back runs the page's close script and restores the back button, so the screen stays open. Links
 * to the order view or the order catalog open native screens. Each incoming intent reloads the
 * page and logs its order_code.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView.WebViewListener
import app.intent.BasicIntentFactory
import app.intent.NameIntentFactory

class OrderReturnActivity : OrderReturnActivityBase() {
    override val pageName: String
        get() = "order_return"

    @Inject
    lateinit var createOrderViewIntent: NameIntentFactory

    @Inject
    lateinit var createOrderCatalogIntent: BasicIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = toolbarWrapper()
        toolbar.setUp()
        // Closes the popup through the page's script, restores the toolbar, and logs UI_CLICK with
        // ui_name close_btn.
        toolbar.setActionClickListener(CustomToolbarWrapper.ToolbarAction.CLOSE) {
            loadJavascript("javascript:closeDaumPostcode()", null)
            restoreBackButton(toolbarWrapper())
            EventLogger.logEvent(
                this@OrderReturnActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "ui_name" to "close_btn",
                ),
            )
        }
        // Starts hidden, so the close action appears only after displayZipCodePopup.
        getCloseButtonView(toolbar)?.visibility = View.GONE

        val intent = intent
        handleIntent(intent)

        setWebViewListener(object : WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                return false
            }

            override fun onSchemeUrl(url: String) {
                // Only these two markers change the toolbar; any other scheme URL is ignored.
                if (url.contains("displayZipCodePopup")) {
                    showCloseButton(toolbarWrapper())
                } else if (url.contains("dismissZipCodePopup")) {
                    restoreBackButton(toolbarWrapper())
                }
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                // Substring test, checked before the catalog test. The linked URL's query is
                // forwarded, or "" when it has none, and this screen then finishes.
                if (url.contains("mypage/order_view")) {
                    val intent = createOrderViewIntent
                        .createIntent(this@OrderReturnActivity, Uri.parse(url).query ?: "")
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    finish()
                    return true
                }

                // The return form remains underneath the catalog because nothing finishes it here.
                if (url.contains("mypage/order_catalog")) {
                    val intent = createOrderCatalogIntent
                        .createIntent(this@OrderReturnActivity)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    return true
                }

                return false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A visible close action means the popup is open, so back only dismisses the popup. When the
     * view is missing or hidden, the default back handling runs.
     */
    override fun onBackPressed() {
        val postcodeCloseButton = getCloseButtonView(toolbarWrapper())
        if (postcodeCloseButton != null && postcodeCloseButton.visibility == View.VISIBLE) {
            loadJavascript("javascript:closeDaumPostcode()", null)
            restoreBackButton(toolbarWrapper())
            return
        }

        super.onBackPressed()
    }

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra("query")
        loadWebPage("/mypage/order_return", query)

        // The "?" makes the extra read as a query string: "order_code=55&a=b" gives "55". When the
        // extra is absent the text is "?null", with no order_code, so the id is null.
        val orderCode = Uri.parse("?" + query).getQueryParameter("order_code")
        setScreenLogParams(bundleOf("screen_item_id" to orderCode))
    }

    private fun showCloseButton(toolbar: CustomToolbarWrapper) {
        // INVISIBLE keeps the back button's layout space while it is hidden.
        toolbar.setBackButtonVisibility(View.INVISIBLE)
        getCloseButtonView(toolbar)?.visibility = View.VISIBLE
    }

    private fun restoreBackButton(toolbar: CustomToolbarWrapper) {
        toolbar.setBackButtonVisibility(View.VISIBLE)
        getCloseButtonView(toolbar)?.visibility = View.GONE
    }

    /**
     * May return null when there is no CLOSE action view, so callers check the result or use safe
     * calls.
     */
    private fun getCloseButtonView(toolbar: CustomToolbarWrapper): View? {
        return toolbar.findActionView(CustomToolbarWrapper.ToolbarAction.CLOSE)
    }

    companion object
}
