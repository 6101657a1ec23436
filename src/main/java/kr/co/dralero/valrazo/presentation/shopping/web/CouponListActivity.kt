package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The coupons of one goods, to download (/goods/coupon?no=…, opened from the goods' price info),
 * or the goods a coupon applies to when opened from the coupon box. The page's coupon box link
 * opens the box.
 */
class CouponListActivity : CouponListActivityBase() {
    override val pageName: String
        get() = "coupon_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            if (isPage(url, "mypage/coupon")) {
                startActivity(CouponBoxActivity.IntentFactory().couponBoxIntent(this, queryParameter(url, "tab"), null))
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
        val query = intent.getStringExtra("query")
        loadWebPage("/goods/coupon", query)
        setScreenLogParams(bundleOf("screen_item_id" to queryParameter("?$query", "no")))
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, CouponListActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
