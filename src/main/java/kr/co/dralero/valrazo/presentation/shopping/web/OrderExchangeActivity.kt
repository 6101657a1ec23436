/*
 * Shows the order-exchange web page and keeps the toolbar in step with a postcode popup inside it.
 * The page reports the popup through scheme URLs: displayZipCodePopup swaps the back button for
 * the close action, and dismissZipCodePopup swaps them back. While the close action is visible,
 * its click and the back key both run the page's close script and restore the back button instead
 * of leaving. Order view and catalog links open native screens. handleIntent loads the page and
 * logs the order_code for each incoming intent.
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

class OrderExchangeActivity : OrderExchangeActivityBase() {
    override val pageName: String
        get() = "order_exchange"

    @Inject
    lateinit var createOrderViewIntent: NameIntentFactory

    @Inject
    lateinit var createOrderCatalogIntent: BasicIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = toolbarWrapper()
        toolbar.setUp()
        // Runs the page's popup close script, puts the back button back, and logs a UI_CLICK with
        // ui_name close_btn.
        toolbar.setActionClickListener(CustomToolbarWrapper.ToolbarAction.CLOSE) {
            loadJavascript("javascript:closeDaumPostcode()", null)
            restoreBackButton(toolbar)
            EventLogger.logEvent(
                this@OrderExchangeActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "ui_name" to "close_btn",
                ),
            )
        }
        // Hidden at start, so back is the only toolbar navigation until the page reports an open
        // popup.
        getCloseButtonView(toolbar)?.visibility = View.GONE

        val intent = intent
        handleIntent(intent)

        setWebViewListener(object : WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                return false
            }

            override fun onSchemeUrl(url: String) {
                if (url.contains("displayZipCodePopup")) {
                    showCloseButton(toolbarWrapper())
                } else if (url.contains("dismissZipCodePopup")) {
                    restoreBackButton(toolbarWrapper())
                }
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                // The order view replaces this screen. finish() removes it, and the reorder flag
                // reuses an existing order view instance.
                if (url.contains("mypage/order_view")) {
                    val intent = createOrderViewIntent
                        .createIntent(this@OrderExchangeActivity, Uri.parse(url).query ?: "")
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    finish()
                    return true
                }

                // The catalog opens on top without finishing, so back returns to the exchange
                // form.
                if (url.contains("mypage/order_catalog")) {
                    val intent = createOrderCatalogIntent
                        .createIntent(this@OrderExchangeActivity)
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
     * The close action's visibility stands for "popup open". When it is VISIBLE, back closes the
     * popup and stops there; otherwise the default back handling runs.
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
        loadWebPage("/mypage/order_change", query)

        // With the "?" prefix, "order_code=77" parses as a query and gives "77". A missing extra
        // gives "?null" and a null id.
        val orderCode = Uri.parse("?" + query).getQueryParameter("order_code")
        setScreenLogParams(bundleOf("screen_item_id" to orderCode))
    }

    fun showCloseButton(toolbar: CustomToolbarWrapper) {
        // INVISIBLE, unlike GONE, keeps the back button's space in the layout.
        toolbar.setBackButtonVisibility(View.INVISIBLE)
        getCloseButtonView(toolbar)?.visibility = View.VISIBLE
    }

    fun restoreBackButton(toolbar: CustomToolbarWrapper) {
        toolbar.setBackButtonVisibility(View.VISIBLE)
        getCloseButtonView(toolbar)?.visibility = View.GONE
    }

    /**
     * Returns null when the toolbar has no CLOSE action view. Every caller here uses a null-safe
     * call or check.
     */
    fun getCloseButtonView(toolbar: CustomToolbarWrapper): View? {
        return toolbar.findActionView(CustomToolbarWrapper.ToolbarAction.CLOSE)
    }

    companion object
}
