/*
 * Shows the order-cancel web page for the order named in the intent's query and routes two kinds
 * of in-page links to native screens. handleIntent runs from onCreate and onNewIntent, loading the
 * page and logging the order_code as the screen item id. Links to the order view open through
 * NameIntentFactory with the link's query and finish this screen. Links to the order catalog open
 * through BasicIntentFactory, and this screen stays below them.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView.WebViewListener
import app.intent.BasicIntentFactory
import app.intent.NameIntentFactory

class OrderCancelActivity : OrderCancelActivityBase() {
    override val pageName: String
        get() = "order_cancel"

    /**
     * lateinit: reading either factory before injection throws, and the listener reads them
     * whenever a matching URL arrives.
     */
    @Inject
    lateinit var createOrderViewIntent: NameIntentFactory

    @Inject
    lateinit var createOrderCatalogIntent: BasicIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()

        val intent = intent
        handleIntent(intent)

        setWebViewListener(object : WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                return false
            }

            override fun onSchemeUrl(url: String) {
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                // This is a substring test, so the path may sit anywhere in the URL. It runs
                // first, so a URL holding both paths goes to the order view.
                if (url.contains("mypage/order_view")) {
                    val intent = createOrderViewIntent
                        .createIntent(this@OrderCancelActivity, Uri.parse(url).query ?: "")
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    // Finishing here means back from the order view does not return to the cancel
                    // form.
                    this@OrderCancelActivity.finish()
                    return true
                }

                if (url.contains("mypage/order_catalog")) {
                    val intent = createOrderCatalogIntent
                        .createIntent(this@OrderCancelActivity)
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

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra("query")
        loadWebPage("/mypage/order_cancel", query)

        // The "?" prefix makes the whole extra parse as a query: "order_code=123&x=1" yields
        // "123". With no extra the string becomes "?null", and the id is null.
        val orderCode = Uri.parse("?" + query).getQueryParameter("order_code")
        setScreenLogParams(bundleOf("screen_item_id" to orderCode))
    }

    companion object
}
