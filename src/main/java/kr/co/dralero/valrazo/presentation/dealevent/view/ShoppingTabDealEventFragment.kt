package kr.co.dralero.valrazo.presentation.dealevent.view

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.productdetail.databinding.FragmentShoppingTabDealEventBinding
import community.CommunityNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseNavigator
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.appLinkWebView

/**
 * The shopping tab's event tabs (the "event" and "deal_event" tabs): the page of the current deal
 * events (DealEventViewModel). A deal or any other app link on the page opens its screen through
 * the link navigator. The fields are set through ShoppingTabDealEventFragmentFieldInjector.
 */
class ShoppingTabDealEventFragment : Hilt_ShoppingTabDealEventFragment() {

    lateinit var logger: AnalyticsTracker

    lateinit var linkNavigator: LinkNavigator

    lateinit var repository: CommunityNavigator

    lateinit var firstPurchaseNavigator: FirstPurchaseNavigator

    private val viewModel: DealEventViewModel by viewModels()

    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentShoppingTabDealEventBinding>(inflater, R.layout.fragment_shopping_tab_deal_event, container, false)
        val page = appLinkWebView(inflater.context, linkNavigator)
        (binding.root as ViewGroup).addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = page
        page.loadUrl(viewModel.dealEventsPageUrl())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }
}
