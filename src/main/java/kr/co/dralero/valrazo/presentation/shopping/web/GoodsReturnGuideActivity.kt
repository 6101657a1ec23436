/*
 * Shows the goods return-guide web page, loading one fixed path with the query string carried by
 * the launching intent. onCreate and onNewIntent both pass their intent to handleIntent, so a
 * reused instance reloads with the new query. The installed listener returns false from both URL
 * checks and ignores scheme URLs.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView.WebViewListener

class GoodsReturnGuideActivity : GoodsReturnGuideActivityBase() {
    override val pageName: String
        get() = "order_policy"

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
            loadWebPage("/goods/view/return-guide", it.getStringExtra("query"))
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of stacking
         * another, and the new query then arrives through onNewIntent.
         */
        fun createIntent(context: Context, query: String): Intent =
            Intent(context, GoodsReturnGuideActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
