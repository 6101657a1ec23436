package kr.co.dralero.valrazo.presentation.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.MainIntentFactory
import app.intent.MainTabNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RefreshNoticeIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewCountViewModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.PushSettingPopup
import push.PushSubscription

/**
 * The main screen: the app bar (the review count and the cart badge, both from the server), the
 * selected tab's screen and the five bottom tabs of [MainTab]. A tab opens the screen its intent
 * names ([EXTRA_TAB_POSITION], else [MainTab.HOME]); a tab whose screen is not in the app yet shows
 * its title. A signed-in user who has not agreed to the event and benefit push is asked for it
 * ([observePushSetting]).
 */
@AndroidEntryPoint
class MainActivity : HiltMainActivity() {

    private val homeViewModel by viewModels<HomeViewModel>()
    private val reviewCountViewModel by viewModels<ReviewCountViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    private val tabViews = mutableMapOf<MainTab, TextView>()

    var selectedTab: MainTab = MainTab.HOME
        private set

    override fun getToolbar2(): Toolbar? = null

    override fun getScreenTitle(): String = "main"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_tabs)
        val bottomTabs = ActivityCompat.requireViewById<LinearLayout>(this, R.id.main_bottom_tabs)
        MainTab.values().sortedBy { it.position }.forEach { tab ->
            val tabView = TextView(this).apply {
                text = tabTitle(tab)
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                setOnClickListener { selectTab(tab) }
            }
            tabViews[tab] = tabView
            bottomTabs.addView(tabView)
        }
        observeAppBar()
        observePushSetting()
        selectTab(savedInstanceState?.getString(STATE_SELECTED_TAB)?.let { MainTab.valueOf(it) } ?: tabOf(intent))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_TAB, selectedTab.name)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(tabOf(intent))
    }

    private fun observeAppBar() {
        val reviewCountView = ActivityCompat.requireViewById<TextView>(this, R.id.main_review_count)
        val cartBadgeView = ActivityCompat.requireViewById<TextView>(this, R.id.main_cart_badge)
        reviewCountViewModel.reviewCount.observe(this) { count ->
            reviewCountView.text = getString(R.string.main_review_count, String.format(Locale.US, "%,d", count))
        }
        lifecycleScope.launch {
            reviewCountViewModel.setReviewCount(reviewCountViewModel.getReviewCount())
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.badgeCountFlow.collect { badge ->
                    cartBadgeView.visibility = if (badge == null) View.GONE else View.VISIBLE
                    cartBadgeView.text = badge?.let { getString(R.string.main_cart_badge, it) }
                }
            }
        }
        // Loads the cart count into the badge.
        homeViewModel.sendIntent(RefreshNoticeIntent)
    }

    /**
     * Asks a signed-in user for the event and benefit push in [PushSettingPopup] while
     * MainViewModel's processing holds (not agreed, and over the days since they last turned it
     * down); the switch stores the choice, and closing the popup without one records the day.
     */
    private fun observePushSetting() {
        var popup: PushSettingPopup? = null
        mainViewModel.processing.observe(this) { processing ->
            if (processing) {
                popup = PushSettingPopup(this) { type, checked -> mainViewModel.submitOptionalPolicy(type, checked) }.apply {
                    setOnDismissListener { if (mainViewModel.processing.value == true) mainViewModel.resetOptionalPolicy() }
                    show(PushSubscription("is_event_benefit_agreed", false))
                }
            } else {
                popup?.dismiss()
            }
        }
        mainViewModel.uiEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() is MainViewModel.AgreementFailedEvent) {
                Toast.makeText(this, R.string.api_error_retry_later, Toast.LENGTH_SHORT).show()
            }
        }
        // GetUserIdUseCase answers "0" when nobody is signed in.
        if (mainViewModel.getUserId() != "0") mainViewModel.checkAdPushConstraint()
    }

    fun selectTab(tab: MainTab) {
        selectedTab = tab
        tabViews.forEach { (each, view) -> view.isSelected = each == tab }
        val fragment = supportFragmentManager.findFragmentByTag(tab.name)
            ?.takeUnless { tab == MainTab.EVENT_BENEFIT && intent?.hasExtra(EXTRA_INDEX) == true }
            ?: createTabScreen(tab)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_tab_container, fragment, tab.name)
            .commitNow()
    }

    private fun createTabScreen(tab: MainTab): Fragment {
        val screen = TAB_SCREENS.getValue(tab)
        val inBuild = runCatching { Class.forName(screen, false, classLoader) }.isSuccess
        return if (inBuild) {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, screen).apply {
                if (tab == MainTab.EVENT_BENEFIT) arguments = subTabArguments()
            }
        } else {
            MissingTabFragment().apply { arguments = Bundle().apply { putString(ARG_TITLE, tabTitle(tab)) } }
        }
    }

    /** A tab whose screen is not in the app yet: it shows the tab's title. */
    class MissingTabFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                text = getString(R.string.main_tab_not_in_build, requireArguments().getString(ARG_TITLE))
            }
    }

    /**
     * Opens the main screen on a tab (MainTabNavigator) or on its default tab (MainIntentFactory).
     * The ids of openTabWithIds / openTabWithFilter travel as extras for the tab's screen.
     */
    class MainActivityIntentFactory : MainTabNavigator, MainIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        override fun openTab(context: Context, tab: ValraZoTab, flag: Boolean): Intent =
            createIntent(context).apply {
                putExtra(EXTRA_TAB_POSITION, tab.position)
                if (flag) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        override fun openTabWithFilter(context: Context, firstId: Int?, secondId: Int?, flag: Boolean, label: String?): Intent =
            openTab(context, MainTab.SHOPPING, flag).apply {
                firstId?.let { putExtra(EXTRA_FIRST_ID, it) }
                secondId?.let { putExtra(EXTRA_SECOND_ID, it) }
                label?.let { putExtra(EXTRA_LABEL, it) }
            }

        override fun openTabWithIds(context: Context, firstId: Int?, secondId: Int?, index: Int, thirdId: Int?): Intent =
            createIntent(context).apply {
                firstId?.let { putExtra(EXTRA_TAB_POSITION, it) }
                secondId?.let { putExtra(EXTRA_SECOND_ID, it) }
                putExtra(EXTRA_INDEX, index)
                thirdId?.let { putExtra(EXTRA_THIRD_ID, it) }
            }
    }

    /**
     * The benefit tab's list and category a link asks for (openTabWithIds' index and third id), as
     * BottomEventBenefitFragment reads them; handed on once, so picking the tab again opens no list.
     */
    private fun subTabArguments(): Bundle? {
        val intent = intent?.takeIf { it.hasExtra(EXTRA_INDEX) } ?: return null
        val ids = Bundle().apply {
            putInt("tabId", intent.getIntExtra(EXTRA_INDEX, 0))
            if (intent.hasExtra(EXTRA_THIRD_ID)) putInt("categoryId", intent.getIntExtra(EXTRA_THIRD_ID, 0))
        }
        intent.removeExtra(EXTRA_INDEX)
        return Bundle().apply { putBundle(BottomEventBenefitFragment.ARG_EVENT_BENEFIT_BUNDLE, ids) }
    }

    companion object {
        const val EXTRA_TAB_POSITION = "main_tab_position"
        const val EXTRA_FIRST_ID = "main_first_id"
        const val EXTRA_SECOND_ID = "main_second_id"
        const val EXTRA_THIRD_ID = "main_third_id"
        const val EXTRA_INDEX = "main_index"
        const val EXTRA_LABEL = "main_label"
        private const val ARG_TITLE = "title"
        private const val STATE_SELECTED_TAB = "main_selected_tab"

        /** The screen of each tab, by class name (a tab's screen joins the app with its area). */
        val TAB_SCREENS = mapOf(
            MainTab.CATEGORY to "kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment",
            MainTab.EVENT_BENEFIT to "kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment",
            MainTab.HOME to "kr.co.dralero.valrazo.presentation.home.view.HomeFragment",
            MainTab.SHOPPING to "kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment",
            MainTab.MY to "kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment",
        )

        /** The bottom bar's titles (MainViewModel.BottomNavTab's). */
        fun tabTitle(tab: MainTab): String = when (tab) {
            MainTab.CATEGORY -> "카테고리"
            MainTab.EVENT_BENEFIT -> "혜택"
            MainTab.HOME -> "홈"
            MainTab.SHOPPING -> "쇼핑"
            MainTab.MY -> "마이"
        }

        fun tabOf(intent: Intent?): MainTab =
            MainTab.findByPosition(intent?.getIntExtra(EXTRA_TAB_POSITION, MainTab.HOME.position) ?: MainTab.HOME.position)
                ?: MainTab.HOME
    }
}
