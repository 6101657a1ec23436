package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.BasicIntentFactory
import app.intent.LoginIntentFactory
import app.intent.NameIntentFactory
import app.intent.RangeIntentFactory

/**
 * The order list (/mypage/order_catalog). An order opens its order view (on top of the list), a
 * re-order link opens the cart (the component's LoginIntentFactory names the cart), and the
 * review, cancel, exchange, return and tracking links open those screens.
 */
class OrderCatalogActivity : OrderCatalogActivityBase() {
    override val pageName: String
        get() = "order_catalog"

    lateinit var loginIntentFactory: LoginIntentFactory

    lateinit var nameIntentFactory: NameIntentFactory

    lateinit var rangeIntentFactory: RangeIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            when {
                isPage(url, "mypage/order_view") -> {
                    startActivity(nameIntentFactory.createIntent(this, queryOf(url)).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                    true
                }
                isPage(url, "order/cart") -> {
                    startActivity(loginIntentFactory.createIntent(this))
                    true
                }
                else -> openOrderLink(this, url, rangeIntentFactory)
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        loadWebPage("/mypage/order_catalog", intent.getStringExtra("query"))
    }

    /** The order list, as the order pages and my shopping open it. */
    class IntentFactory : BasicIntentFactory {
        override fun createIntent(context: Context): Intent = Companion.createIntent(context, null)
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, OrderCatalogActivity::class.java).putExtra("query", query)
    }
}
