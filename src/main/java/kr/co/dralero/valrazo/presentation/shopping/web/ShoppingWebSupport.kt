package kr.co.dralero.valrazo.presentation.shopping.web

import android.net.Uri
import appmodule.WebUrlFactory
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView

/**
 * The commerce site's base, the domain the shopping web screens join their paths to
 * (ShoppingWebBaseActivity.commerceWebViewDomain): the system property valrazo.commerce.base_url,
 * else the environment variable VALRAZO_COMMERCE_BASE_URL, else the path "shop" of the app's web
 * base (appmodule.WebUrlFactory, which falls back to the API server). It ends without a slash,
 * since the screens' paths begin with one.
 */
object CommerceWebDomain {
    const val PROPERTY = "valrazo.commerce.base_url"
    const val ENVIRONMENT = "VALRAZO_COMMERCE_BASE_URL"

    @JvmStatic
    fun provide(): String =
        (System.getProperty(PROPERTY) ?: System.getenv(ENVIRONMENT) ?: WebUrlFactory.provideWebUrl() + "shop").trimEnd('/')
}

/** Everything the app's component injects into the shopping web screens (ActivityInjector.ActivityInjectorImpl). */
interface ShoppingWebActivityComponent :
    ShoppingWebBaseActivityInjector,
    TrackingActivityInjector,
    PostcodeSearchActivityInjector,
    PartnerInfoActivityInjector,
    GoodsReturnGuideActivityInjector,
    OrderCancelActivityInjector,
    OrderExchangeActivityInjector,
    OrderReturnActivityInjector,
    OrderViewActivityInjector,
    OrderCatalogActivityInjector,
    CartActivityInjector,
    SettleActivityInjector,
    CompleteActivityInjector,
    WishListActivityInjector,
    CouponBoxActivityInjector,
    CouponListActivityInjector,
    AskListActivityInjector,
    AskEditActivityInjector,
    GoodsNotifyActivityInjector

/**
 * A page's links as a screen takes them: [override] gets every link first and returns true for
 * the ones the screen opened itself; other apps' links and the pages' scheme requests are left to
 * the web view.
 */
open class PageLinkListener(private val override: (String) -> Boolean) : ValraZoWebView.WebViewListener {
    override fun handleExternalUrl(url: String): Boolean = false

    override fun onSchemeUrl(url: String) = Unit

    override fun shouldOverrideUrlLoading(url: String): Boolean = override(url)
}

/**
 * The delivery tracking page's links: the page and the courier's tracking pages it links to load
 * in the web view, like any other page.
 */
class TrackingActivityListener : PageLinkListener({ false })

/** The query string of a page link ("order_code=A1" of ".../mypage/order_view?order_code=A1"), empty when it has none. */
internal fun queryOf(url: String): String = Uri.parse(url).encodedQuery ?: ""

/** The value of the query parameter [name] of a page link, or null. */
internal fun queryParameter(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)

/** True when [url] leads to the commerce page [path] ("mypage/order_view"). */
internal fun isPage(url: String, path: String): Boolean = Uri.parse(url).path?.trimEnd('/')?.endsWith(path) == true
