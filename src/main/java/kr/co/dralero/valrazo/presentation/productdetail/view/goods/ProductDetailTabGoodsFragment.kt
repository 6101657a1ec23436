/*
 * Shows a product's goods tab as one vertical list that is rebuilt from many view models. Each
 * view model holds one part of the data, and any emission from any of them makes the parent
 * fragment's ProductDetailItemsViewModel rebuild the items from all of them. Those items go to
 * GoodsAdapter, and the scroll position is kept across updates. Changes to the selected goods id
 * and to the product detail on the activity-scoped ProductDetailViewModel start the loads. Adapter
 * callbacks post purchase or cart requests, open ingredient screens and log click and impression
 * events.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProductDetailTabGoodsBinding
import app.intent.IngredientNavigator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCartViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsRecommendViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailItemsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailReviewsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel3
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularRankingProductsViewModel as ProductDetailViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.asks
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.banner
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.goods
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.load
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.purchaseOrder
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.recommendBanner
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.recommendations
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.reviewsVisible
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.scrollToTop
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.uiState
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.weeklyBest
import ranking.RankingCategory

@AndroidEntryPoint
class ProductDetailTabGoodsFragment : Hilt_ProductDetailTabGoodsFragment() {

    /**
     * Set in onCreateView. Every observer and coroutine below reads it, so none may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentProductDetailTabGoodsBinding

    /**
     * Assigned in setupRecyclerView. The items observer and scrollListToEnd use it, so
     * setupRecyclerView must run before observeProductDetailState.
     */
    private lateinit var adapter: GoodsAdapter

    /**
     * Activity-scoped, so a scroll-to-top signal sent elsewhere in the activity reaches this list.
     */
    private val scrollViewModel: ProductDetailSignalViewModel by activityViewModels()
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so the built item list outlives this fragment's view.
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val goodsTabViewModel: ProductDetailItemsViewModel by viewModels (
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Builds the intents that open ingredient screens from list items.
     */
    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    /**
     * The view models from here to goodsCartViewModelHolder are scoped to this fragment, so each
     * new instance of the fragment loads its own copy.
     */
    private val goodsListViewModel: GoodsAskViewModel by viewModels ()

    private val goodsEventViewModel: SendLogsViewModel by viewModels ()

    private val goodsFilterViewModelHolder : NoticeViewModel by viewModels ()

    private val goodsCartViewModelHolder : GoodsCartViewModel by viewModels ()

    /**
     * The view models from here down are activity-scoped and shared with other fragments of the
     * same activity.
     */
    private val goodsBannerViewModel : ProductDetailViewModel3 by activityViewModels ()

    private val goodsCommunityViewModel : ProductDetailReviewsViewModel by activityViewModels ()

    private val goodsRecommendViewModelHolder : GoodsRecommendViewModel by activityViewModels()
    private val goodsSelectShopViewModel : WeeklyBestViewModel by activityViewModels ()

    private val goodsCategoryViewModel : ProductDetailViewModel2 by activityViewModels ()
    private val goodsReviewViewModel : RecommendBannerViewModel by activityViewModels()
    private val goodsCuratorViewModelHolder : ProductSuggestionViewModel by activityViewModels ()

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailTabGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the scroll observer only needs the binding, but the items observer inside
     * observeProductDetailState calls the adapter created by setupRecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeScrollToTop()
        setupRecyclerView()
        observeProductDetailState()
        observeViewModels()
    }

    /**
     * Each observer ignores the emitted value and triggers a full rebuild. LiveData delivers its
     * latest value when the observer becomes active, so several rebuilds can run right after the
     * view is created.
     */
    private fun observeViewModels() {
        goodsListViewModel.asks.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsFilterViewModelHolder.notice.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCartViewModelHolder.goods.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        // The adapter's purchase and cart clicks set this value, so those clicks also lead to a
        // rebuild.
        goodsCartViewModelHolder.purchaseOrder.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsBannerViewModel.banner.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCommunityViewModel.reviewsVisible.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsRecommendViewModelHolder.recommendations.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsSelectShopViewModel.weeklyBest.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        // Unlike the other sources, this LiveData comes from a method call.
        goodsCategoryViewModel.popularProducts().observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsReviewViewModel.recommendBanner.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        // A Flow, not a LiveData. The collection is cancelled when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            goodsCuratorViewModelHolder.suggestions.collect { updateTabDependencies() }
        }

        // This collector only hides the mask. It hides it if isLoading is null or false (the page
        // has loaded), or if showButtonDividerEvent is set.
        viewLifecycleOwner.lifecycleScope.launch {
            productDetailViewModel.uiState.collect {
                if(it.isLoading == null){
                    binding.maskView.main.visibility = View.GONE
                }

                if(it.showButtonDividerEvent != null){
                    binding.maskView.main.visibility = View.GONE
                }

                if(it.isLoading == false){
                    binding.maskView.main.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Wires the list's user actions to view models, navigation and logging.
     */
    private fun setupRecyclerView() {
        adapter = GoodsAdapter(
            onPurchaseOrderClickListener = {
                goodsCartViewModelHolder.purchaseOrder.postValue(true)
            },
            onAddToCartClickListener = {
                goodsCartViewModelHolder.purchaseOrder.postValue(false)
            },
            onMoveToBottom = {
                if(it) {
                    scrollListToEnd()
                }
            },
            onClickSelectShopItem = { id, position, productLabel, afcd ->
                logSelectShopItemClickEvent(id, position, productLabel)
                startActivity(createProductDetailIntent.openIngredientByNameWithDefaults(requireContext(), id, afcd))
            },
            onExposureSelectShopItem = { id, position ->
                logSelectShopItemImpression(id, position)
            },
            onClickPopularProduct = {
                startActivity(createProductDetailIntent.openIngredient(requireContext(), it))
            },
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ProductDetailTabGoodsFragment.adapter
            // With no item animator, no item animations run when a new list is submitted.
            itemAnimator = null
        }
    }

    /**
     * Targets the last adapter position; for example, with 12 items it scrolls to index 11.
     */
    private fun scrollListToEnd(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Short pause so the newly shown items are laid out before scrolling
            delay(50)
            binding.recyclerView.smoothScrollToPosition(
                adapter.itemCount - 1
            )
        }
    }

    /**
     * Hands every data source to the parent-scoped view model, which reads them and publishes a
     * new items list. The arguments are positional, so their order must match updateItems.
     */
    private fun updateTabDependencies() {

        goodsTabViewModel.updateItems(
            productDetailViewModel,
            goodsFilterViewModelHolder,
            goodsCartViewModelHolder,
            goodsBannerViewModel,
            goodsCommunityViewModel,
            goodsRecommendViewModelHolder,
            goodsListViewModel,
            goodsSelectShopViewModel,
            goodsReviewViewModel,
            goodsCuratorViewModelHolder,
            goodsCategoryViewModel,
        )
    }

    /**
     * Jumps to the first item without animation. The cast relies on the LinearLayoutManager set in
     * setupRecyclerView.
     */
    private fun observeScrollToTop() {
        scrollViewModel.scrollToTop.observe(viewLifecycleOwner) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }
    }

    private fun observeProductDetailState() {
        // Requests are reset on every id change, null included, before any load. A null id only
        // resets and loads nothing.
        productDetailViewModel.selectedGoodsIdLiveData.observe(viewLifecycleOwner) { productId ->
            goodsCartViewModelHolder.resetRequests()
            if (productId != null) {
                goodsFilterViewModelHolder.load(productId)
                goodsListViewModel.load(productId)
                // The goods' images with no option chosen and no category (0 and 0), as the
                // notice asks them.
                goodsCartViewModelHolder.load(
                    productId,
                    0,
                    0
                )
                // Called without the product id, unlike the loads above it.
                goodsBannerViewModel.load()
                // The shopping event banner (loaded once; the page's goods share it).
                goodsReviewViewModel.loadRecommendedBanners()
            }
        }

        // The weekly best sellers of the product's category (the view model skips a category it
        // has already loaded).
        productDetailViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
            detail?.product?.category?.let { goodsSelectShopViewModel.loadWeeklyBest(RankingCategory(it.id, "", it.name)) }
            // The product's suggestion (the view model skips a product it has already loaded).
            detail?.product?.id?.let { goodsCuratorViewModelHolder.loadSuggestions(it) }
            // The popular products of the product's category (the view model skips a product it
            // has already loaded).
            detail?.product?.id?.let { goodsCategoryViewModel.loadProductDetail(it) }
        }

        // The layout manager state is saved before the new list is handed over.
        goodsTabViewModel.items.observe (viewLifecycleOwner){list->
            val layoutManager = binding.recyclerView.layoutManager
            val recyclerViewState = layoutManager?.onSaveInstanceState()
            // Keep the scroll position across list updates
            adapter.submitList(list){
                // Runs after the adapter commits the list, so the saved position is restored
                // against the new items. Nothing is restored when no layout manager was set.
                if(recyclerViewState!= null) binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
            }
        }
    }

    /**
     * Logs a UI_CLICK event for a curator's profile button, carrying the curator id and the home
     * name.
     */
    private fun logCuratorProfileClick(
        curatorId : Int,
        homeName : String
    ){
        val argumentsBundle = Bundle().apply {
            putString("ui_name", "curators_profile_btn")
            putInt("curator_id", curatorId)
            putString("home_name", homeName)
        }
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            argumentsBundle
        )
    }

    /**
     * Same keys as logCuratorProfileClick but with a different ui_name, logged as UI_IMPRESSION.
     */
    private fun logCuratorProfileImpression(
        curatorId : Int,
        homeName : String
    ){
        val argumentsBundle = Bundle().apply {
            putString("ui_name", "curators_profile")
            putInt("curator_id", curatorId)
            putString("home_name", homeName)
        }
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            argumentsBundle
        )
    }

    /**
     * Logs a tap on a select shop item with its id, list index and label, sent as creative_name.
     */
    private fun logSelectShopItemClickEvent(
        itemId : Int,
        index: Int,
        label : String
    ){
        val argumentsBundle = Bundle().apply {
            putString("ui_name", "selectshop_collection_item")
            putInt("item_id", itemId)
            putString("item_type", "goods")
            putInt("index", index)
            putString("creative_name", label)
        }
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            argumentsBundle
        )
    }

    /**
     * Differs from the click log in two ways: it has no creative_name, and it uses the
     * PRODUCT_IMPRESSION event type instead of UI_IMPRESSION.
     */
    private fun logSelectShopItemImpression(
        itemId : Int,
        index: Int
    ){
        val argumentsBundle = Bundle().apply {
            putString("ui_name", "selectshop_collection_item")
            putInt("item_id", itemId)
            putString("item_type", "goods")
            putInt("index", index)
        }
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            argumentsBundle
        )
    }

    companion object
}
