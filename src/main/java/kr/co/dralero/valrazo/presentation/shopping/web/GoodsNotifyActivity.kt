package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The restock alert of a sold-out goods (/goods/restock_alert?no=…): the page takes the user's
 * request for an alert when the goods is back; its close link (valrazo://close) closes the screen.
 */
class GoodsNotifyActivity : GoodsNotifyActivityBase() {
    override val pageName: String
        get() = "goods_restock_alert"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(object : PageLinkListener({ false }) {
            override fun onSchemeUrl(url: String) {
                if (android.net.Uri.parse(url).host == "close") finish()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra("query")
        loadWebPage("/goods/restock_alert", query)
        setScreenLogParams(bundleOf("screen_item_id" to queryParameter("?$query", "no")))
    }

    companion object {
        fun createIntent(context: Context, query: String): Intent =
            Intent(context, GoodsNotifyActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
