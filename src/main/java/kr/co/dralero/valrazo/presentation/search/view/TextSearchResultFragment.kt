/*
 * Shows the text-search results for one query as a tabbed pager, driving several view models and
 * sending analytics. onCreate reports the search to analytics once per fragment instance.
 * onCreateView restores the starting tab from the "beforeTab" argument. onViewCreated builds the
 * pager and tabs, subscribes to the view models and starts the loads only while some result is
 * still null. The host must implement OnTextSearchResultTabListener, which hears every tab
 * selection and the current tab on resume. onDestroyView writes the current tab back into the
 * arguments, so a recreated view reopens on it; it also dismisses any treasure reward popup so it
 * does not outlive the view.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kr.co.dralero.valrazo.R
import app.intent.FilterIntentFactory
import app.productdetail.databinding.TextSearchResultBinding
import com.appsflyer.AppsFlyerLib
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import event.SearchResultEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.customClickable
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.StoreDataManager
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.treasure.TreasurePage
import kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureRewardDialogBuilder
import kr.co.dralero.valrazo.presentation.util.hideKeyboard
import order.Order
import search.model.SearchTab
import theme.floatingButtonBackground

class TextSearchResultFragment : Hilt_TextSearchResultFragment() {
    private val viewModel: SearchKeywordViewModel by viewModels()
    val textSearchResultViewModel: TextSearchResultViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    private val filterViewModel: FilterViewModel by viewModels()
    val searchTabViewModel: SearchTabViewModel by viewModels()
    private val treasureViewModel: TreasureViewModel by viewModels()
    /**
     * Read from the "searchQuery" argument, or empty when there are no arguments. newInstance has
     * already cut it to at most 100 characters.
     */
    val query: String by lazy { arguments?.getString("searchQuery") ?: "" }
    val categoryCode: String? by lazy { arguments?.getString("categoryCode") }
    /**
     * newInstance may store a null order id, and getString then returns null, so this falls back
     * to the default product order id.
     */
    val orderId: String by lazy {
        arguments?.getString("order_id") ?: Order.defaultProductOrder().id
    }
    /**
     * getInt returns 0 for a missing key, so the fallback only covers missing arguments. The
     * values 89, 91, 92 and 93 lock the pager in initView.
     */
    val selectionRequest: Int by lazy {
        arguments?.getInt("selectionRequest") ?: 0
    }
    private lateinit var binding: TextSearchResultBinding
    /**
     * The last sort order seen from filterViewModel. It is reported only in the shopping tab's
     * selection log.
     */
    private var sortOptionText = Order.defaultGoodsOrder().id
    /**
     * The order id currently used for products, reported in the product tab's selection log. The
     * order observers in observeViewModels keep it updated.
     */
    private var orderFilterText = Order.defaultProductOrder().id

    @Inject
    lateinit var createCommunityBoardListIntent: FilterIntentFactory

    @Inject
    lateinit var myBraze: BrazeManager

    /**
     * The reward dialog now on screen, kept so it can be dismissed before another one opens and
     * when the view is destroyed.
     */
    private var currentDialog: AlertDialog? = null

    override fun screenName(): String {
        return "product_search_result"
    }

    companion object {
        @Suppress("LongParameterList")
        fun newInstance(
            searchQuery: String,
            categoryCode: String?,
            orderId: String?,
            selectionRequest: Int,
            currentTab: SearchTab
        ): TextSearchResultFragment {
            // The keys here must match the ones read by the lazy properties and by onCreateView.
            // The tab is stored as "beforeTab" and read back with getSerializable.
            return TextSearchResultFragment().apply {
                arguments = bundleOf(
                    "searchQuery" to searchQuery.take(100),
                    "categoryCode" to categoryCode,
                    "order_id" to orderId,
                    "selectionRequest" to selectionRequest,
                    "beforeTab" to currentTab
                )
            }
        }
    }

    /**
     * Assigned in onCreateView before initView reads it. It names the tab drawn in bold and
     * selected first.
     */
    private lateinit var initialTab: SearchTab

    interface OnTextSearchResultTabListener {
        fun onTabChanged(tab: SearchTab)
    }

    private var listener: OnTextSearchResultTabListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener throws, so this fragment
        // only works inside such a host.
        listener = context as? OnTextSearchResultTabListener
            ?: throw IllegalArgumentException(
                "$context must implement OnTextSearchResultTabListener",
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls run in onCreate, so they fire once per fragment instance and not again when
        // only the view is recreated.
        logScreen(bundleOf("screen_type" to "search_term"))
        AppsFlyerLib.getInstance()
            .logEvent(requireContext(), "product_search_result_view", mapOf("af_search_string" to query))
        myBraze.trackSearch(requireContext(), query)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onDestroyView may have overwritten this argument with the last visible tab. ALL is used
        // when it is missing or of another type.
        val tab = arguments
            ?.run { getSerializable("beforeTab") as? SearchTab }
        initialTab = tab ?: SearchTab.ALL
        binding = DataBindingUtil.inflate<TextSearchResultBinding>(
            inflater,
            R.layout.fragment_text_search_result,
            container,
            false,
        ).apply {
            // Ties the binding's observable data to the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentDialog?.dismiss()
        currentDialog = null
        // The arguments outlive the view, so the next onCreateView starts on the tab the user last
        // had open. For example, leaving on position 2 reopens at SearchTab.fromPosition(2).
        arguments?.putSerializable("beforeTab", binding.pager.currentItem.run { SearchTab.fromPosition(this) })
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Tells the host the visible tab again on each resume, since the host could have changed
        // in between.
        listener?.onTabChanged(SearchTab.fromPosition(binding.pager.currentItem))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModels()
        collectTreasureEvents()
        // The view models belong to the fragment and keep their results across view recreation.
        // When all three results exist, nothing reloads; if any one is null, every load runs
        // again.
        if (isInitialLoadPending()) {
            viewModel.saveKeyword(query, StoreDataManager.analyticsId())
            textSearchResultViewModel.search(query)
            searchTabViewModel.load(
                keyword = query,
                isLoadNeed = true,
            )
            filterViewModel.load(query)
            searchViewModel.fetchOrders(query)
        }
        // The treasure load runs on every view creation, even when the search results are cached.
        treasureViewModel.dispatch(TreasureViewModel.Action.Load(TreasurePage.ProductSearchResult))
    }

    /**
     * True while any of the three results is null. It also gates the initial tab selection in
     * initView and suppresses tab logging.
     */
    fun isInitialLoadPending(): Boolean {
        return (
            searchTabViewModel.searchResult.value == null
                || filterViewModel.searchResult.value == null
                || searchViewModel.productResult.value == null
            )
    }

    /**
     * Styles the first TextView inside the tab's view: bold with gray_primary, or regular with
     * gray3. Nothing happens when the tab has no TextView.
     */
    fun TabLayout.Tab.setTabBold(isBold: Boolean) {
        this.view.children.filterIsInstance<TextView>().firstOrNull()?.apply {
            typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isBold) R.color.gray_primary else R.color.gray3,
                ),
            )
        }
    }

    private fun observeViewModels() {
        with(textSearchResultViewModel) {
            selectedTab.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.also {
                    // Moves the pager to the tab the event names, so the view model can switch
                    // tabs.
                    binding.pager.setCurrentItem(it.position)
                }
            }
            searchResultEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled().let { logEvent ->
                    if (logEvent is SearchResultEvent.SearchFailedEvent) {
                        hideKeyboard(requireActivity())
                    }
                }
            }
        }
        with(filterViewModel) {
            selectedSortOrder.observe(viewLifecycleOwner) {
                sortOptionText = it.id
            }
        }
        with(searchViewModel) {
            selectedOrder.observe(viewLifecycleOwner) { fetchedOrder ->
                orderFilterText = fetchedOrder.id
            }
            // Picks the order to load with. It takes the one whose id matches the orderId
            // argument, then the one marked default, then the last. For example, with orderId "x"
            // and no match or default, the last order wins.
            orderList.observe(viewLifecycleOwner) { orders ->
                val defaultOrder = orders.find { it.id == orderId }
                    ?: orders.find { it.isDefault }
                    ?: orders.last()
                orderFilterText = defaultOrder.id
                // orderFilterText is set first, so the product tab log reports the same order that
                // is loaded here.
                loadProducts(
                    keyword = query,
                    orderId = defaultOrder.id,
                    isNeedLoadOrders = true,
                )
            }
        }
    }

    private fun initView() {
        // The adapter gets the same query, category, order and selection request as this fragment,
        // so every page searches the same thing.
        binding.pager.adapter = SearchResultPagerAdapter(
            this,
            selectionRequest,
            query,
            categoryCode,
            orderId,
        )
        // The mediator labels each tab from its SearchTab and makes only the starting tab bold.
        // After that, the listener below keeps the styling in step.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = SearchTab.fromPosition(position).tabName
            tab.setTabBold(position == initialTab.position)
        }.attach()

        val onTabSelected =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.setTabBold(true)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.setTabBold(true)
                    listener?.onTabChanged(SearchTab.fromPosition(tab.position))

                    // No tab log while the initial results are still loading
                    if (!isInitialLoadPending()) {
                        tabLogger(tab)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.setTabBold(false)
                }

                fun tabLogger(tab: TabLayout.Tab) {
                    val context = requireContext()
                    val bundle = bundleOf(
                        "ui_name" to "search_contents_option",
                        "index" to tab.position,
                        "search_term" to query,
                    )
                    // Positions without a matching branch only carry ui_name, index and
                    // search_term. Shopping adds the filter sort order and product adds the search
                    // order.
                    when (tab.position) {
                        SearchTab.ALL.position -> {
                            bundle.putString("search_contents_option", "uni")
                        }

                        SearchTab.SHOPPING.position -> {
                            bundle.putString("sort_option", sortOptionText)
                            bundle.putString("search_contents_option", "goods")
                        }

                        SearchTab.PRODUCT.position -> {
                            bundle.putString("sort_option", orderFilterText)
                            bundle.putString("search_contents_option", "product")
                        }

                        SearchTab.REVIEW.position -> {
                            bundle.putString("search_contents_option", "review")
                        }
                    }
                    EventLogger.log(
                        context,
                        LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
                        bundle,
                    )
                }
            }
        binding.tabLayout.addOnTabSelectedListener(onTabSelected)
        // These requests hide the tabs and the community button, fix the pager on page 2 without
        // animation and disable swiping, so only that page can be seen.
        if (selectionRequest == 89 ||
            selectionRequest == 91 ||
            selectionRequest == 92 ||
            selectionRequest == 93
        ) {
            binding.tabLayout.isVisible = false
            binding.pager.setCurrentItem(2, false)
            binding.pager.isUserInputEnabled = false
            binding.communityView.isVisible = false
        } else {
            // The starting tab is applied only while results are still loading. Otherwise the
            // pager's current page is left unchanged.
            if (isInitialLoadPending()) {
                binding.pager.setCurrentItem(initialTab.position, false)
                // select() fires onTabSelected, which notifies the host. Its log is skipped
                // because isInitialLoadPending is still true here.
                binding.tabLayout.getTabAt(initialTab.position)?.select()
            }
        }
        // A Compose floating button. A click logs the tap and then opens the community board list,
        // flagged as coming from search.
        binding.communityView.setContent {
            val isContentLoadLoading by textSearchResultViewModel.contentLoading.collectAsStateWithLifecycle()
            Row(
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 16.dp)
                    .customClickable {
                        EventLogger.log(
                            requireContext(),
                            LogEvent.EventType.UI_CLICK,
                            bundleOf("ui_name" to "community_floating_btn"),
                        )
                        startActivity(
                            createCommunityBoardListIntent.createIntent(requireContext(), isFromSearch = true),
                        )
                    }
                    .background(floatingButtonBackground, RoundedCornerShape(16.dp))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text label appears only while contentLoading is true. The icon is always
                // shown.
                AnimatedVisibility(visible = isContentLoadLoading) {
                    BasicText(text = stringResource(R.string.community_floating_label))
                }
                Image(
                    painter = painterResource(R.drawable.icon_community_a_3d),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
        }
    }

    private fun collectTreasureEvents() {
        // Collects on the view's lifecycleScope; each popup is then launched on the view's
        // scope.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Reward events are handled, each one opening a popup with the reward's points.
            treasureViewModel.treasureEvent.collect { event ->
                when (event) {
                    is TreasureViewModel.Event.Reward -> {
                        showRewardPopup(event.point)
                    }
                }
            }
        }
    }

    /**
     * Logged after each reward dialog is shown, tagged with this page's treasure type.
     */
    private fun sendRewardPopupShown() {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_SHOW,
            bundleOf(
                "ui_name" to "point_receive_popup",
                "value" to TreasurePage.ProductSearchResult.type,
            ),
        )
    }

    /**
     * Runs from the dialog's solid button callback, tagged with this page's treasure type.
     */
    private fun sendRewardConfirm() {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "point_receive_popup_confirm_btn",
                "value" to TreasurePage.ProductSearchResult.type,
            ),
        )
    }

    private fun showRewardPopup(point: Int) {
        // With a view present, it hides the keyboard and waits 200 ms before the popup opens. Any
        // earlier dialog is dismissed first, and nothing is shown while the activity is finishing.
        viewLifecycleOwner.lifecycleScope.launch {
            view?.let {
                ViewUtils.hideKeyboard(it)
                delay(200L)
            }
            currentDialog?.dismiss()
            if (!(activity?.isFinishing ?: false)) {
                // One random flag picks the top and bottom texts together, so the popup always
                // shows variant 1 for both or variant 2 for both.
                val isTopCase = Random.nextBoolean()
                val dialog = TreasureRewardDialogBuilder(WeakReference(requireActivity()), point)
                    .setTopDescription(
                        if (isTopCase) {
                            R.string.product_search_result_treasure_reward_popup_top_description1
                        } else {
                            R.string.product_search_result_treasure_reward_popup_top_description2
                        },
                    )
                    .setBottomDescription(
                        if (isTopCase) {
                            R.string.product_search_result_treasure_reward_popup_bottom_description1
                        } else {
                            R.string.product_search_result_treasure_reward_popup_bottom_description2
                        },
                    )
                    .setSolidButton(R.string.product_search_result_treasure_reward_popup_solid_button_text) { _, _, _ ->
                        sendRewardConfirm()
                    }
                    .build()
                dialog.show()
                // The shown event is logged only after show(). The dialog is kept so onDestroyView
                // or the next reward can dismiss it.
                sendRewardPopupShown()
                currentDialog = dialog
            }
        }
    }
}
