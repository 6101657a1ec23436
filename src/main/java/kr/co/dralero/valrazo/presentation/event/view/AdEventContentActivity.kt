package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost

/**
 * The ad event (mission) detail, as the event lists open it. Its screen is not in the build, so its
 * opener sends the ad event's link (valrazo-ad-event-content, ad and creative), which the app's link
 * policy for that host routes.
 */
class AdEventContentActivity {
    class AdEventContentIntent {
        fun create(context: Context, adId: Int, creativeId: Int?, referrer: String?, fromPush: Boolean): Intent {
            val uri = Uri.Builder().scheme("valrazo.link").authority(DeepLinkHost.VALRAZO_AD_EVENT_CONTENT.value)
                .appendQueryParameter("ad", adId.toString())
                .apply { if (creativeId != null) appendQueryParameter("creative", creativeId.toString()) }
                .build()
            return Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
                .putExtra(EXTRA_REFERRER, referrer)
                .putExtra(EXTRA_FROM_PUSH, fromPush)
        }
    }

    companion object {
        const val EXTRA_REFERRER = "referrer"
        const val EXTRA_FROM_PUSH = "fromPush"
    }
}
