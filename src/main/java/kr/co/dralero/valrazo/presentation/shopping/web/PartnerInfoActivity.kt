/*
 * Shows a partner information web page chosen by the intent's query. onCreate and onNewIntent both
 * route through handleIntent, which loads the page and logs the partner's no parameter as the
 * screen item id. The listener returns false from both URL checks and ignores scheme URLs.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView.WebViewListener

class PartnerInfoActivity : PartnerInfoActivityBase() {
    override val pageName: String
        get() = "partner_information"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(object : WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                return false
            }

            override fun onSchemeUrl(url: String) {
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                return false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            val query = it.getStringExtra("query")
            loadWebPage("/partner", query)

            // Prefixing "?" lets the query parse as one: "no=42&tab=1" gives "42". A null extra
            // becomes "?null", so the id is null.
            val partnerNo = Uri.parse("?" + query).getQueryParameter("no")
            setScreenLogParams(bundleOf("screen_item_id" to partnerNo))
        }
    }

    companion object {
        /**
         * The reorder flag reuses a running instance, which then reloads through onNewIntent.
         */
        fun createIntent(context: Context, query: String): Intent =
            Intent(context, PartnerInfoActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
