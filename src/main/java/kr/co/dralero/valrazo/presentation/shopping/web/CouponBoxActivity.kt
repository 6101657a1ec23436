package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.intent.ResourceProvider

/**
 * The coupon box (/mypage/coupon): the user's coupons, on the tab the extra "mainTab" names; a
 * coupon id in the extra "downloadCoupon" (a coupon link's download) is handed to the page to
 * download into the box. A coupon's "use" link opens the coupon's goods list (CouponListActivity).
 */
class CouponBoxActivity : CouponBoxActivityBase() {
    override val pageName: String
        get() = "coupon_box"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            if (isPage(url, "goods/coupon")) {
                startActivity(CouponListActivity.createIntent(this, queryOf(url)))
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
        val query = Uri.Builder().apply {
            intent.getStringExtra("mainTab")?.let { appendQueryParameter("tab", it) }
            intent.getStringExtra("downloadCoupon")?.let { appendQueryParameter("download_coupon", it) }
        }.build().encodedQuery
        loadWebPage("/mypage/coupon", query)
    }

    /** The coupon box on a tab, downloading a coupon first when one is given. */
    class IntentFactory : ResourceProvider {
        override fun couponBoxIntent(context: Context, mainTab: String?, downloadCoupon: String?): Intent =
            Intent(context, CouponBoxActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("mainTab", mainTab)
                .putExtra("downloadCoupon", downloadCoupon)
    }

    companion object
}
