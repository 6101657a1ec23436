package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import timber.log.Timber

/**
 * The checkout page (/order/settle, with the cart items in its query). A payment app's link
 * (intent://…) opens that app; when the payment is done the page goes to the order complete page,
 * which replaces this screen (CompleteActivity).
 */
class SettleActivity : SettleActivityBase() {
    override val pageName: String
        get() = "order_settle"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(object : ValraZoWebView.WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                if (!url.startsWith("intent:")) return false
                // The link opens the app that takes it, never a screen it names.
                val paymentIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                return try {
                    startActivity(paymentIntent)
                    true
                } catch (e: ActivityNotFoundException) {
                    // The payment app is not installed: its store page, when the link names one.
                    Timber.w(e, "no app for the payment link")
                    paymentIntent.`package`?.let { packageName ->
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))) }
                    }
                    true
                }
            }

            override fun onSchemeUrl(url: String) {
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                if (isPage(url, "order/complete")) {
                    startActivity(CompleteActivity.createIntent(this@SettleActivity, queryOf(url)))
                    finish()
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
        loadWebPage("/order/settle", query)
        setScreenLogParams(bundleOf("screen_item_id" to queryParameter("?$query", "cartIndexList")))
    }

    /** The checkout of the cart items a query names ("cartIndexList=1,2"), as the cart and the settle deep link open it. */
    class IntentFactory : app.intent.SearchNavigator {
        override fun openSearch(context: Context, query: String): Intent = createIntent(context, query)
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, SettleActivity::class.java).putExtra("query", query)
    }
}
