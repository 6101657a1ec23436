package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.intent.SurveyNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent

/**
 * A product-search link (a trending keyword's url) opens the text search result of its query on
 * its tab; a link without a query opens nothing. The result view is logged unless the link sets
 * need_log to false, as the search home does for the keywords it has logged itself.
 */
class ProductSearchDeepLinkPolicy : DeepLinkPolicy {
    lateinit var createTextSearchResultIntent: SurveyNavigator

    override val host: DeepLinkHost = DeepLinkHost.PRODUCT_SEARCH

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        val query = uri.getQueryParameter("query")?.takeIf { it.isNotBlank() } ?: return null
        val tab = uri.getQueryParameter("tab")
        if (uri.getBooleanQueryParameter("need_log", true)) {
            EventLogger.logEvent(
                context,
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf("ui_name" to "deeplink", "search_term" to query, "search_contents_option" to tab)
            )
        }
        return createTextSearchResultIntent.openSurvey(context, query, null, null, tab, 0)
    }
}
