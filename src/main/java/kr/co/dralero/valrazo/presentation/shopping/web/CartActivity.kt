package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.SearchNavigator

/**
 * The cart page (/order/cart). Its order button (order/settle?cartIndexList=…) moves on to the
 * checkout through searchNavigator, the component's opener of the checkout (SettleActivity; the
 * settle deep link uses the same one), with the page's query: the chosen cart items.
 */
class CartActivity : CartActivityBase() {
    override val pageName: String
        get() = "cart"

    lateinit var searchNavigator: SearchNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            if (isPage(url, "order/settle")) {
                startActivity(searchNavigator.openSearch(this, queryOf(url)))
                true
            } else {
                false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        loadWebPage("/order/cart", intent.getStringExtra("query"))
    }

    companion object {
        fun createIntent(context: Context, query: String? = null): Intent =
            Intent(context, CartActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
