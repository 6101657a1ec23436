/*
 * Shows a web page from an injected URL inside a web fragment, under a toolbar whose title is
 * first set from a string resource and is replaced whenever the page reports its own title through
 * the title listener. The toolbar also offers a share action, which builds a share intent for a
 * fixed link and starts it. onCreate sets the content view before adding the fragment and setting
 * up the toolbar, because both use views from the inflated binding.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.productdetail.databinding.ActivityEventPigmentReviewBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.setupRootView
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
import kr.co.dralero.valrazo.R
import share.CommunityNavigator

class EventPigmentReviewActivity : ToolbarActivity() {

    @Inject
    lateinit var makeupGiveawayInfoUrl: String

    @Inject
    lateinit var shareOSMessage: CommunityNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var valrazoWebFragment: ValraZoWebFragment

    private val binding by lazy {
        ActivityEventPigmentReviewBinding.inflate(layoutInflater)
    }

    /**
     * Passed to the web fragment, so each title the page reports overwrites the toolbar title.
     */
    private val titleListener = object : ValraZoWebFragment.TitleListener {
        override fun onResult(title: String) {
            binding.toolbar.setTitle(title)
        }
    }

    /**
     * Supplies the base activity with the Toolbar held inside the binding's wrapper view.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadWebFragment(makeupGiveawayInfoUrl)
        binding.root.setupRootView()
        setupToolbar()
    }

    private fun loadWebFragment(webUrl: String) {
        val fragment = ValraZoWebFragment.Companion.newInstance(false, url = webUrl, onTitleCallback = titleListener)
        valrazoWebFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.toolbar_event_pigment_review))
            setupNavigation()
            addAction(
                CustomToolbarWrapper.ToolbarAction.SHARE,
                onClicked = { shareGiveaway() }
            )
        }
    }

    private fun shareGiveaway() {
        // The shared link is the constant below, not the injected page URL.
        val link = GIVEAWAY_SHARE_URL
        val title = getString(R.string.event_pigment_review_share)
        startActivity(shareOSMessage.createShareIntent(link, title))
    }

    companion object {

        private const val GIVEAWAY_SHARE_URL = "https://dev-makeup.cosmetics.example/event/giveaway"
    }
}
