/*
 * Shows a giveaway web page whose URL is the injected base URL, then "/", then a view type read
 * from the "view" extra of the intent. onCreate and onNewIntent both read that extra and then load
 * a new web fragment, which replaces any earlier one in the container. The nested creator builds
 * an intent that carries this extra. Titles reported by the page overwrite the toolbar title that
 * was set from a string resource.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.productdetail.databinding.ActivityMakeupGiveawayBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.util.setupRootView
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
import kr.co.dralero.valrazo.R
import app.intent.KeywordNavigator
import share.CommunityNavigator

/**
 * 메이크업 사은품 증정 페이지
 */
class MakeupGiveawayActivity : WebToolbarActivity() {

    @Inject
    lateinit var makeupGiveawayConfirmUrl: String

    @Inject
    lateinit var shareOSMessage: CommunityNavigator

    @Inject
    lateinit var linkNavigator: LinkNavigator

    private lateinit var valrazoWebFragment: ValraZoWebFragment

    private val binding by lazy {
        ActivityMakeupGiveawayBinding.inflate(layoutInflater)
    }

    /**
     * Keeps its previous value when readViewType gets a null intent; a missing extra resets it to
     * empty.
     */
    private var viewType: String = ""

    private val titleListener = object : ValraZoWebFragment.TitleListener {
        override fun onResult(title: String) {
            binding.toolbar.setTitle(title)
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setupRootView()
        setupToolbar()

        // Must run before the URL below is built, because that URL reads viewType.
        readViewType(intent)
        loadWebFragment(makeupGiveawayConfirmUrl + DIVIDER + viewType)
    }

    /**
     * This updates viewType and reloads the page with the URL built from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readViewType(intent)
        loadWebFragment(makeupGiveawayConfirmUrl + DIVIDER + viewType)
    }

    /**
     * Each call creates a new fragment and replaces the one in the container, so the page loads
     * from scratch.
     */
    private fun loadWebFragment(webUrl: String) {
        val fragment = ValraZoWebFragment.Companion.newInstance(false, url = webUrl, onTitleCallback = titleListener)
        valrazoWebFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    private fun readViewType(intent: Intent?) {
        intent?.let {
            viewType = it.getStringExtra(EXTRA_VIEW) ?: ""
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.toolbar_event_giveaway))
            setupNavigation()
        }
    }

    companion object {

        private const val EXTRA_VIEW = "view"

        private const val DIVIDER = "/"
    }

    class ViewIntentCreator : KeywordNavigator {
        /**
         * The viewType becomes the "view" extra that readViewType reads later; for example, "abc"
         * gives the base URL plus "/abc".
         */
        override fun openKeyword(context: Context, viewType: String): Intent {
            val intent = Intent(context, MakeupGiveawayActivity::class.java)
            intent.putExtra(EXTRA_VIEW, viewType)
            return intent
        }
    }
}
