package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.intent.NameIntentFactory
import app.intent.RangeIntentFactory

/**
 * One order (/mypage/order_view?order_code=…). Its "write a review" link (review/write with
 * product_idx and order_id) opens the review writing of that product for that order; its
 * cancel, exchange, return and tracking links open those screens with the link's query.
 */
class OrderViewActivity : OrderViewActivityBase() {
    override val pageName: String
        get() = "order_view"

    lateinit var rangeIntentFactory: RangeIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url -> openOrderLink(this, url, rangeIntentFactory) })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra("query")
        loadWebPage("/mypage/order_view", query)
        setScreenLogParams(bundleOf("screen_item_id" to queryParameter("?$query", "order_code")))
    }

    /** The order view of an order, by its page query ("order_code=A1"): OrderCancelActivity & co. open it by this factory. */
    class IntentFactory : NameIntentFactory {
        override fun createIntent(context: Context, productName: String): Intent = Companion.createIntent(context, productName)
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, OrderViewActivity::class.java).putExtra("query", query)
    }
}

/**
 * The links an order page (order view, order list) opens as screens: the review writing of a
 * product of the order, the order's cancel, exchange, return and delivery tracking. True when the
 * link was one of them.
 */
internal fun openOrderLink(activity: ShoppingWebBaseActivity, url: String, createReviewWriteIntent: RangeIntentFactory): Boolean {
    val query = queryOf(url)
    val intent = when {
        isPage(url, "review/write") -> createReviewWriteIntent.createIntent(
            activity,
            queryParameter(url, "product_idx"),
            queryParameter(url, "order_id")?.toIntOrNull(),
            null,
        )
        isPage(url, "mypage/order_cancel") -> Intent(activity, OrderCancelActivity::class.java).putExtra("query", query)
        isPage(url, "mypage/order_change") -> Intent(activity, OrderExchangeActivity::class.java).putExtra("query", query)
        isPage(url, "mypage/order_return") -> Intent(activity, OrderReturnActivity::class.java).putExtra("query", query)
        isPage(url, "order/delivery_tracking") -> Intent(activity, TrackingActivity::class.java).putExtra("query", query)
        else -> return false
    }
    activity.startActivity(intent)
    return true
}
