package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the coupon box. [mainTab] names the tab it opens on; [downloadCoupon] ("download") opens
 * it on the coupons the user can download.
 */
interface ResourceProvider {
    fun couponBoxIntent(context: Context, mainTab: String? = null, downloadCoupon: String? = null): Intent
}
