/*
 * Shows the order complete web page and routes its links to native screens. handleIntent builds
 * the page query from the intent's query and the week flag, loads the page and sets the screen
 * log's item id; onCreate and onNewIntent both call it. The link listener returns true for a link
 * it handled and false to let the web view open it. weekChecker is read in handleIntent during
 * onCreate, so it has to be set by then.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.intent.IngredientNavigator
import app.intent.NameIntentFactory
import app.intent.SearchResultNavigator
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import week.HwahaeWeekChecker

/**
 * The order complete page (/order/complete, with the order's query). During the ValraZo week the
 * page is asked for its week version (valrazo_week=Y). Its links open the order view (in place of
 * this screen), a product's detail (product_idx), a search result (keyword) and the app's own
 * links (valrazo.link://).
 */
class CompleteActivity : CompleteActivityBase() {
    override val pageName: String
        get() = "order_complete"

    lateinit var nameIntentFactory: NameIntentFactory

    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var searchResultNavigator: SearchResultNavigator

    lateinit var weekChecker: HwahaeWeekChecker

    lateinit var linkNavigator: LinkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setActionClickListener(kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.ToolbarAction.CLOSE) { finish() }
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            val uri = android.net.Uri.parse(url)
            // The app's scheme is checked first, so an app link is never matched as a page path.
            when {
                // openLink's result is dropped; an app link always counts as handled.
                uri.scheme == ValraZoWebView.DEEP_LINK_SCHEME -> linkNavigator.openLink(this, uri).let { true }
                isPage(url, "mypage/order_view") -> {
                    // REORDER_TO_FRONT brings an order view that is already open forward instead
                    // of stacking a new one; finishing this screen puts the order view in its
                    // place.
                    startActivity(nameIntentFactory.createIntent(this, queryOf(url)).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                    finish()
                    true
                }
                queryParameter(url, "product_idx") != null && isPage(url, "goods/view") -> {
                    // A product_idx that is not an integer, such as "abc", returns false, so the
                    // web view opens the link itself.
                    val productIdx = queryParameter(url, "product_idx")?.toIntOrNull() ?: return@PageLinkListener false
                    startActivity(ingredientNavigator.openIngredient(this, productIdx))
                    true
                }
                isPage(url, "search") -> {
                    // A search link without a keyword opens the result with an empty keyword.
                    startActivity(searchResultNavigator.openSearchResult(this, queryParameter(url, "keyword").orEmpty(), null, null, "product"))
                    true
                }
                else -> false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra("query")
        // Example: query "order_code=A1" during the week gives "order_code=A1&valrazo_week=Y". An
        // empty query is dropped, so the page gets only "valrazo_week=Y".
        val week = if (weekChecker.isValrazoWeek()) "valrazo_week=Y" else null
        loadWebPage("/order/complete", listOfNotNull(query?.takeIf { it.isNotEmpty() }, week).joinToString("&"))
        // The "?" prefix lets queryParameter read the bare query as a URL. The log uses the
        // intent's query, not the one with the week flag; "order_code=A1" logs "A1".
        setScreenLogParams(bundleOf("screen_item_id" to queryParameter("?$query", "order_code")))
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, CompleteActivity::class.java).putExtra("query", query)
    }
}
