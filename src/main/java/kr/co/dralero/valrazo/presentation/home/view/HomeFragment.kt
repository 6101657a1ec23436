/*
 * Builds the home feed's view tree in code and ties each part to its view model. onCreateView
 * stacks a Compose app bar over a SwipeRefreshLayout whose NestedScrollView holds a vertical list
 * of ComposeViews and empty FrameLayouts. onViewCreated then fills those containers with section
 * fragments (on first creation only), starts the loads, and collects the view models' events while
 * the view is STARTED. Two Compose states, scrolled and weekBannerVisible, carry values from View
 * callbacks and LiveData into the compositions. A pull to refresh or a retry event runs refresh(),
 * which reloads this fragment's view models and calls load() on each section fragment found in its
 * container.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.ContentIntentFactory
import app.intent.CreateValraZoPlusIntent
import app.intent.CreateValrazoPlusContentIntent
import app.intent.FilterIntentFactory
import app.intent.IngredientNavigator
import app.intent.LoungeNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.MainIntentFactory
import app.intent.MainTabNavigator
import app.intent.PageOpenIntentFactory
import app.intent.PermissionNavigator
import app.intent.PostFilter
import app.intent.ProfileIntentFactory
import app.intent.SampleGoodsRequestIntent
import community.CommunityNavigator
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalkUiState
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkEvent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeEffect
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.OpenBrandTalkIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.RefreshIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.RefreshNoticeIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.RetryAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.SelectTabAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.VoteViewModel
import kr.co.dralero.valrazo.presentation.community.vote.view.HomeFreePost
import kr.co.dralero.valrazo.presentation.community.vote.view.HomeVotes
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel as VoteCardViewModel
import kr.co.dralero.valrazo.presentation.home.coupang_search.view.CoupangSearchResultScreen
import kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.LinkRouter
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleSectionFragment
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import tracking.AdTracker

/**
 * The home tab's feed: the app bar (notice with its new-notice dot, cart with its badge), the
 * ValraZo-week banner, the brand notification talk card, the section fragments (now-popular
 * products, recently viewed and ingredient-similar, recommendations, review picks, today's special
 * price, skin-type recommendations, samples, only on ValraZo) and the vote
 * or free-post card. Each part's state comes from its view model; pulling down reloads them.
 * The fields are set by the component through HomeFragmentInjector (several are named after
 * another role than their type: createProductDetailIntent is the product detail navigator).
 */
class HomeFragment : Hilt_HomeFragment() {

    lateinit var utilHelper: UtilityHelper
    lateinit var viewModelFactory: MainIntentFactory
    lateinit var cartTracker: CreateValrazoPlusContentIntent
    lateinit var createValraZoPlusIntent: CreateValraZoPlusIntent
    lateinit var createValraZoSimpleWebActivityIntent: PageOpenIntentFactory
    lateinit var createProductDetailIntent: IngredientNavigator
    lateinit var couponTracker: LoungeNavigator
    lateinit var createSampleGoodsRequestIntent: SampleGoodsRequestIntent
    lateinit var adapterHolder: ContentIntentFactory
    lateinit var bannerComposeView: PermissionNavigator
    lateinit var bannerHandler: ProfileIntentFactory
    /**
     * Builds the community board intent that VoteCard starts, for both the vote buttons and the
     * free-post card.
     */
    lateinit var bannerLoader: FilterIntentFactory
    lateinit var searchTracker: ProductFilterIntentFactory
    /**
     * Opens pendingUrl once the view exists; linkHandler below opens the search result goods'
     * landing links.
     */
    lateinit var internalLinkManager: LinkNavigator
    lateinit var linkHandler: LinkNavigator
    lateinit var imageLoader: MainTabNavigator
    lateinit var brazeManager: BrazeManager
    lateinit var adTracker: AdTracker
    lateinit var preferences: SharedPreferences
    @JvmField
    var pendingUrl: String? = null
    lateinit var adapterFactory: CommunityNavigator
    lateinit var linkNavigator: LinkRouter

    /**
     * Each view model is scoped to this fragment through viewModels(), so it outlives a
     * configuration change of the view and is created on first access.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val appBarViewModel: HomeAppBarViewModel by viewModels()
    private val brandTalkViewModel: BrandNotificationTalkViewModel by viewModels()
    private val weekBannerViewModel: WeekBannerViewModel by viewModels()
    /**
     * Picks which community card the feed shows (vote or free post) through its stateFlow of
     * HomeEffect.
     */
    private val voteViewModel: VoteViewModel by viewModels()
    /**
     * The community package's VoteViewModel, imported under an alias to avoid a name clash; it
     * drives HomeVotes and sends the events that open the board.
     */
    private val voteCardViewModel: VoteCardViewModel by viewModels()
    private val coupangSearchViewModel: CoupangSearchViewModel by viewModels()

    /** The week banner's visibility, as WeekBannerViewModel.visible last told. */
    private val weekBannerVisible = mutableStateOf(false)

    override fun screenName(): String = "home"

    /**
     * Set in onCreateView and read by the expandEvents collector, which only runs after the view
     * exists.
     */
    private lateinit var scrollView: NestedScrollView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /** Whether the feed is scrolled off its top (the app bar then casts its shadow). */
    private val scrolled = mutableStateOf(false)

    /**
     * The app bar above the pull-to-refresh feed; the feed stacks the Compose parts and the
     * containers of the section fragments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val feed = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The week banner and the brand talk card share one composition; each returns without
            // emitting anything while it has nothing to show.
            addView(composeView { Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) { WeekBanner(); BrandTalkCard() } })
            // Each container needs a fixed id: the child fragment transaction and refresh() find
            // sections by it, and the FragmentManager restores the sections into the same
            // containers after recreation.
            addView(FrameLayout(context).apply { id = R.id.home_section_popular })
            addView(FrameLayout(context).apply { id = R.id.home_section_recently })
            addView(FrameLayout(context).apply { id = R.id.home_section_recommendation })
            addView(FrameLayout(context).apply { id = R.id.home_section_review_pick })
            addView(FrameLayout(context).apply { id = R.id.home_section_today_special_price })
            addView(FrameLayout(context).apply { id = R.id.home_section_skin_type })
            addView(FrameLayout(context).apply { id = R.id.home_section_sample })
            addView(FrameLayout(context).apply { id = R.id.home_section_only_valrazo })
            // Each composeView is its own composition, kept until the fragment's view lifecycle is
            // destroyed.
            addView(composeView {
                // The Coupang goods found for the user's profile: the title's notice offers the
                // profile edit, a goods opens its Coupang page.
                CoupangSearchResultScreen(
                    viewModel = coupangSearchViewModel,
                    editProfileClick = { startActivity(Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity")) },
                    onGoodsImpression = { _, _, _ -> },
                    onGoodsClick = { goods, _, _ -> linkHandler.openLink(context, goods.landingLink) },
                )
            })
            addView(composeView { VoteCard() })
        }
        // A NestedScrollView only saves and restores its scroll position when it has an id.
        scrollView = NestedScrollView(context).apply {
            id = R.id.home_feed_scroll
            addView(feed)
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                scrolled.value = scrollY > 0
                // The scroll range is the content height minus the viewport height, e.g. 3000 −
                // 1800 = 1200 px; a feed shorter than its viewport gives a negative value, which
                // is clamped to 0 below, and a missing child counts as height 0.
                val range = (view.getChildAt(0)?.height ?: 0) - view.height
                appBarViewModel.send(HomeAppBarViewModel.AppBarIntent.OffsetChange(scrollY, range.coerceAtLeast(0)))
                // The talk card stops rolling while the feed scrolls, and rolls again a second after.
                brandTalkViewModel.handleIntent(HomeIntent.OnScroll)
            })
        }
        swipeRefresh = SwipeRefreshLayout(context).apply {
            addView(scrollView)
            // refresh() only starts the loads and does not wait for them, so the spinner is hidden
            // right away instead of following the loads.
            setOnRefreshListener {
                refresh()
                isRefreshing = false
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(composeView { AppBar() })
            // Height 0 with weight 1 makes the feed take all the height left under the app bar,
            // which keeps its natural height.
            addView(swipeRefresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * Wraps a composable in a ComposeView bound to this fragment's context.
     */
    private fun composeView(content: @Composable () -> Unit): ComposeView =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive while the view is only detached; it is disposed when the
            // view lifecycle is destroyed, which also cancels its collectors and LaunchedEffects.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed with the view; it copies
        // each value into the Compose state that WeekBanner reads.
        weekBannerViewModel.visible.observe(viewLifecycleOwner) { weekBannerVisible.value = it }
        // After a recreation the FragmentManager restores the section fragments on its own;
        // replacing them again would swap the restored instances for fresh ones.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.home_section_popular, HomeNowPopularProductFragment())
                .replace(R.id.home_section_recently, HomeRecentlyProductIngredientSimilarFragment())
                .replace(R.id.home_section_recommendation, HomeRecommendationSectionFragment())
                .replace(R.id.home_section_review_pick, HomeReviewPickFragment())
                .replace(R.id.home_section_today_special_price, HomeTodaySpecialPriceFragment())
                .replace(R.id.home_section_skin_type, HomeSkinTypeCategorySectionFragment())
                .replace(R.id.home_section_sample, HomeSampleSectionFragment())
                .replace(R.id.home_section_only_valrazo, HomeOnlyValrazoRecommendationSectionFragment())
                .commit()
        }
        // Runs on every view creation, including a return from the back stack; the section
        // fragments start their own loads in their onViewCreated.
        load()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only between onStart and onStop and are restarted on every return
            // to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Reselecting the tab goes through three steps: SelectTabAction makes the app
                    // bar view model expand, it emits on expandEvents, and the collector below
                    // scrolls the feed back to the top.
                    homeViewModel.eventFlow.collect { action ->
                        when (action) {
                            is RetryAction -> refresh()
                            // The tab picked again: back to the top of the feed.
                            is SelectTabAction -> appBarViewModel.send(HomeAppBarViewModel.AppBarIntent.ExpandAppBar)
                        }
                    }
                }
                launch {
                    appBarViewModel.expandEvents.collect { scrollView.smoothScrollTo(0, 0) }
                }
            }
        }
        // A link handed over before the feed was shown (a deep link to the home tab) opens once.
        pendingUrl?.takeIf { it.isNotBlank() }?.let { url ->
            pendingUrl = null
            // The field is cleared before the link is opened, so a later onViewCreated on the same
            // instance does not open it again.
            internalLinkManager.openLink(requireContext(), url)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart count loads here (first showing included): it may have changed on another
        // screen; so may the notices read.
        homeViewModel.send(RefreshNoticeIntent)
        // Runs together with the notice intent on every resume, so the notice state follows reads
        // made on other screens.
        homeViewModel.refreshNoticeConfirm()
    }

    /**
     * The loads shared by first display and refresh; it covers only the parts this fragment
     * renders itself.
     */
    private fun load() {
        homeViewModel.observeStatusLanding()
        weekBannerViewModel.handleIntent(WeekBannerViewModel.WeekIntent.ShowValraZoWeek)
        brandTalkViewModel.handleIntent(HomeIntent.Fetch)
        coupangSearchViewModel.load()
    }

    /**
     * Reloads everything: load(), the notice and vote state, then each section fragment. The as?
     * casts skip a container whose fragment is absent or of another type, so each section reloads
     * only if it is in its container.
     */
    private fun refresh() {
        load()
        homeViewModel.send(RefreshNoticeIntent)
        voteViewModel.handleIntent(RefreshIntent.Refresh)
        (childFragmentManager.findFragmentById(R.id.home_section_popular) as? HomeNowPopularProductFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_recently) as? HomeRecentlyProductIngredientSimilarFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_recommendation) as? HomeRecommendationSectionFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_review_pick) as? HomeReviewPickFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_today_special_price) as? HomeTodaySpecialPriceFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_skin_type) as? HomeSkinTypeCategorySectionFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_sample) as? HomeSampleSectionFragment)?.load()
        (childFragmentManager.findFragmentById(R.id.home_section_only_valrazo) as? HomeOnlyValrazoRecommendationSectionFragment)?.load()
    }

    @Composable
    private fun AppBar() {
        // The notice dot follows homeViewModel.loadingFlow and the cart badge follows
        // badgeCountFlow; each change recomposes the bar.
        val hasNewNotice by homeViewModel.loadingFlow.collectAsState()
        val badge by homeViewModel.badgeCountFlow.collectAsState()
        Column {
            HomeAppBar(
                hasNewNotice = hasNewNotice,
                badge = badge,
                onNotice = { homeViewModel.openNotice(requireContext()) },
                onCart = { homeViewModel.openCart(requireContext()) },
            )
            // scrolled is a Compose state written by the scroll listener, so the shadow shows up
            // or goes away as the feed moves off or back to its top.
            if (scrolled.value) homeTopShadow()
        }
    }

    /**
     * Holds no state of its own: it draws only the values and callbacks AppBar passes in.
     */
    @Composable
    private fun HomeAppBar(hasNewNotice: Boolean, badge: String?, onNotice: () -> Unit, onCart: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the title take the free width and pushes the two buttons to the end of
            // the row.
            Text(
                text = stringResource(R.string.home_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onNotice) {
                // A new notice adds " •" after the notice label; otherwise the label stands alone.
                Text(stringResource(R.string.home_notice) + if (hasNewNotice) " •" else "")
            }
            TextButton(onClick = onCart) {
                // A null badge shows the cart label alone; a badge of "3" appends " 3".
                Text(stringResource(R.string.home_cart) + (badge?.let { " $it" } ?: ""))
            }
        }
    }

    @Composable
    private fun WeekBanner() {
        // Emits nothing until the LiveData delivers true, since the state starts as false.
        if (!weekBannerVisible.value) return
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Text(
                text = stringResource(R.string.home_week_banner, weekBannerViewModel.getWeekLabel(), weekBannerViewModel.getWeekNumber()),
                modifier = Modifier.padding(16.dp),
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    private fun BrandTalkCard() {
        val event by brandTalkViewModel.stateFlow.collectAsState()
        // Only a Success event renders; any other event returns before the card, which leaves no
        // card at all.
        val state = (event as? BrandNotificationTalkEvent.Success)?.data ?: return
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickable {
                    // The home view model is told about the open before the message screen starts.
                    homeViewModel.send(OpenBrandTalkIntent)
                    startActivity(BrandNotificationMessageActivity.createIntent(requireContext()))
                },
        ) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                when (state) {
                    is BrandNotificationTalkUiState.Talk -> {
                        // The 40 dp image and its 12 dp spacer appear only when there is an image
                        // URL; otherwise the text starts at the card's padding.
                        if (state.imageUrl != null) {
                            CoilImage(image = state.imageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                            Box(Modifier.width(12.dp))
                        }
                        Column(Modifier.weight(1f)) {
                            // The title is kept to one line and ellipsized, so a long title cannot
                            // push the count out of the card.
                            Text(state.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Text(stringResource(R.string.home_brand_talk_count, state.count))
                        }
                    }
                    is BrandNotificationTalkUiState.Empty -> Text(state.title.orEmpty())
                }
            }
        }
    }

    @Composable
    private fun VoteCard() {
        // The community card to show comes from voteViewModel's stateFlow.
        val effect by voteViewModel.stateFlow.collectAsState()
        // The vote card's buttons open the community board's votes, with the write sheet open for a write.
        LaunchedEffect(Unit) {
            // Started once when VoteCard enters the composition and cancelled when it leaves.
            // OPEN_WRITE passes true, so the board opens with the write sheet; any other event
            // passes false and opens the vote list only.
            voteCardViewModel.events.collect { event ->
                startActivity(bannerLoader.createIntent(requireContext(), event == VoteCardViewModel.Event.OPEN_WRITE, false, null, PostFilter.VOTE, null, false))
            }
        }
        when (effect) {
            // The vote card is drawn by HomeVotes from the aliased card view model, whose events
            // the collector above turns into navigation.
            HomeEffect.ShowVote -> HomeVotes(voteCardViewModel)
            // The free-post card opens the community board filtered to free posts.
            HomeEffect.ShowFreePost -> HomeFreePost { startActivity(bannerLoader.createIntent(requireContext(), false, false, null, PostFilter.FREE_POST, null, false)) }
        }
    }
}
