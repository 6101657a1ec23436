package kr.co.dralero.valrazo.presentation.shopping

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab of [main]'s shopping tab, once the shopping tab has put it in. */
internal fun shoppingHome(main: MainActivity): ShoppingHomeFragment {
    val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomShoppingFragment>().single()
    StandInApp.awaitMain { tab.childFragmentManager.fragments.any { it is ShoppingHomeFragment } }
    return tab.childFragmentManager.fragments.filterIsInstance<ShoppingHomeFragment>().single()
}

/** The screen [type] started by [intent] (its component set to [type]). */
internal fun <T : Activity> open(type: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(type, intent.setClass(StandInApp.app(), type)).setup().get()

/** The page the screen's web view loaded, once it has. */
internal fun loaded(activity: ShoppingWebBaseActivity): String {
    StandInApp.awaitMain { shadowOf(activity.webView).lastLoadedUrl != null }
    return shadowOf(activity.webView).lastLoadedUrl
}

/** A page link as the web view hands it to its client (a tap on the page). */
internal fun tap(activity: ShoppingWebBaseActivity, url: String) {
    val view = activity.webView
    shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}
