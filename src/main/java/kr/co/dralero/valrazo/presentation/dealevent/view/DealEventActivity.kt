package kr.co.dralero.valrazo.presentation.dealevent.view

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import app.intent.ReviewNavigator
import community.CommunityNavigator
import config.FeatureFlagStore
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.appLinkWebView

/**
 * A deal event: its page of the server's site (DealEventViewModel), opened by the search
 * entrance's deal banners and the deal-event-preview link (a preview, at the link's component).
 * The app's links on the page open their screens through the link navigator; back goes back in
 * the page's history first. The fields are set through DealEventActivityFieldInjector.
 */
class DealEventActivity : HiltDealEventActivity() {

    lateinit var logger: AnalyticsTracker

    lateinit var settings: FeatureFlagStore

    lateinit var linkNavigator: LinkNavigator

    lateinit var repository: CommunityNavigator

    private val viewModel: DealEventViewModel by viewModels()

    private lateinit var webView: WebView

    /** Opens the deal event of the id, at the component [label] names; [flag] marks a preview. */
    class IntentFactory : ReviewNavigator {
        override fun openReview(context: Context, id: Int, label: String?, flag: Boolean, index: Int?, tag: String?): Intent =
            Intent(context, DealEventActivity::class.java)
                .putExtra(EXTRA_DEAL_EVENT_ID, id)
                .putExtra(EXTRA_COMPONENT_CODE, label)
                .putExtra(EXTRA_IS_PREVIEW, flag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = appLinkWebView(this, linkNavigator)
        setContentView(webView)
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            webView.loadUrl(
                viewModel.dealEventPageUrl(
                    intent.getIntExtra(EXTRA_DEAL_EVENT_ID, 0),
                    intent.getStringExtra(EXTRA_COMPONENT_CODE),
                    intent.getBooleanExtra(EXTRA_IS_PREVIEW, false),
                ),
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    companion object {
        const val EXTRA_DEAL_EVENT_ID = "dealEventId"
        const val EXTRA_COMPONENT_CODE = "componentCode"
        const val EXTRA_IS_PREVIEW = "isPreview"
    }
}
