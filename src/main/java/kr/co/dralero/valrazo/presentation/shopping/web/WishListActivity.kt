/*
 * Shows the wish list page and routes its links: handleIntent loads /mypage/wish_list with the
 * intent's query on creation and again in onNewIntent. Because createIntent brings a running
 * instance to the front, it reloads that instance with the new query. Each link the page follows
 * passes through openLink, which either starts a screen and returns true or returns false and lets
 * the web view load it. App scheme requests reach onSchemeUrl, which acts only on the addToCart
 * host.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.IngredientNavigator
import app.intent.LoginIntentFactory
import app.intent.SearchResultNavigator
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView

/**
 * The wish list (/mypage/wish_list). A wished goods opens its product's detail (product_idx), the
 * cart link the cart (the component's LoginIntentFactory names the cart), a search link the search
 * result, the app's own links (valrazo.link://) their screens. A goods the page puts in the cart
 * (valrazo://addToCart?goods_no=…&goods_name=…&price=…) is logged to Braze.
 */
class WishListActivity : WishListActivityBase() {
    override val pageName: String
        get() = "wish_list"

    lateinit var loginIntentFactory: LoginIntentFactory

    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var searchResultNavigator: SearchResultNavigator

    lateinit var linkNavigator: LinkNavigator

    lateinit var brazeManager: BrazeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(object : PageLinkListener({ url -> openLink(url) }) {
            override fun onSchemeUrl(url: String) {
                val uri = android.net.Uri.parse(url)
                if (uri.host == "addToCart") {
                    brazeManager.logAddToCart(
                        this@WishListActivity,
                        uri.getQueryParameter("goods_no")?.toIntOrNull() ?: 0,
                        uri.getQueryParameter("goods_name").orEmpty(),
                        uri.getQueryParameter("brand_id")?.toIntOrNull() ?: 0,
                        uri.getQueryParameter("brand_name").orEmpty(),
                        uri.getQueryParameter("product_code"),
                        uri.getQueryParameter("category_id")?.toIntOrNull(),
                        uri.getQueryParameter("category_name").orEmpty(),
                        uri.getQueryParameter("amount")?.toIntOrNull() ?: 1,
                        uri.getQueryParameter("price")?.toIntOrNull() ?: 0,
                        null,
                    )
                }
            }
        })
    }

    private fun openLink(url: String): Boolean {
        val uri = android.net.Uri.parse(url)
        val intent = when {
            // Checked first, so an app link is never matched by its path. It counts as handled
            // whatever the navigator does, and it returns before startActivity because no intent
            // is built for it.
            uri.scheme == ValraZoWebView.DEEP_LINK_SCHEME -> return linkNavigator.openLink(this, uri).let { true }
            isPage(url, "order/cart") -> loginIntentFactory.createIntent(this)
            // A goods link without product_idx falls through to the later cases. One with a
            // non-numeric product_idx ("abc") returns false and loads in the web view, while "12"
            // opens product 12.
            isPage(url, "goods/view") && uri.getQueryParameter("product_idx") != null ->
                ingredientNavigator.openIngredient(this, uri.getQueryParameter("product_idx")?.toIntOrNull() ?: return false)
            isPage(url, "search") -> searchResultNavigator.openSearchResult(this, uri.getQueryParameter("keyword").orEmpty(), null, null, "product")
            else -> return false
        }
        startActivity(intent)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        loadWebPage("/mypage/wish_list", intent.getStringExtra("query"))
    }

    companion object {
        fun createIntent(context: Context, query: String? = null): Intent =
            Intent(context, WishListActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("query", query)
    }
}
