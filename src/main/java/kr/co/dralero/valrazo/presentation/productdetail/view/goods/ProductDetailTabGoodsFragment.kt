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
import app.intent.FilterIntentFactory
import app.intent.IngredientNavigator
import app.intent.ReviewIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.dpToPx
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
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel3
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel
import kr.co.dralero.valrazo.presentation.util.getDisplayMetrics
import ranking.RankingCategory

@AndroidEntryPoint
class ProductDetailTabGoodsFragment : Hilt_ProductDetailTabGoodsFragment() {

    lateinit var binding: FragmentProductDetailTabGoodsBinding

    private lateinit var adapter: GoodsAdapter

    /**
     * Activity-scoped models are shared with other fragments of the activity and outlive this
     * fragment. Those declared with plain viewModels() are discarded with it.
     */
    private val scrollViewModel: ProductDetailSignalViewModel by activityViewModels()
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * This is owned by the parent fragment, so it outlives this fragment's view and is shared with
     * any fragment that uses the same parent as owner.
     */
    private val goodsTabViewModel: ProductDetailItemsViewModel by viewModels (
        ownerProducer = { requireParentFragment() }
    )

    private val goodsListViewModel: GoodsAskViewModel by viewModels ()

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var createCommunityBoardListIntent: FilterIntentFactory

    @Inject
    lateinit var createCategoryExploreIntent : ReviewIntentFactory

    private val goodsEventViewModel: SendLogsViewModel by viewModels ()

    private val goodsFilterViewModelHolder : NoticeViewModel by viewModels ()

    private val goodsCartViewModelHolder : GoodsCartViewModel by viewModels ()

    private val goodsBannerViewModel : ProductDetailViewModel3 by activityViewModels ()

    private val goodsCuratorViewModelHolder : ProductSuggestionViewModel by activityViewModels ()

    private val goodsSelectShopViewModel : WeeklyBestViewModel by activityViewModels ()

    private val goodsCategoryViewModel : ProductDetailViewModel2 by activityViewModels ()

    private val goodsCommunityViewModel : ProductDetailReviewsViewModel by activityViewModels ()

    private val goodsRecommendViewModelHolder : GoodsRecommendViewModel by activityViewModels()

    private val goodsReviewViewModel : RecommendBannerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is given for layout params only; the fragment manager attaches the root
        // itself.
        binding = FragmentProductDetailTabGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupRecyclerView must run before the observers. lifecycleScope dispatches on
     * Main.immediate, so the curator collector may touch the lateinit adapter during this call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeScrollToTop()
        setupRecyclerView()
        observeProductDetailState()
        observeViewModels()
    }

    private fun observeViewModels() {
        goodsFilterViewModelHolder.notice.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCartViewModelHolder.goods.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCartViewModelHolder.purchaseOrder.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsListViewModel.asks.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsBannerViewModel.banner.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        lifecycleScope.launch {
            // Only Curator rows are replaced, with copies; all other rows keep their identity.
            // When collapsed, the body is indices 0..80 (81 characters). When expanded, it is the
            // full text, and the button label switches with it.
            goodsCuratorViewModelHolder.curatorState.collect { curatorState ->
                adapter.submitList(
                    adapter.currentList.map {
                        if(it is Curator){
                            it.copy(
                                bodyText = if(!curatorState.curatorReadMore) curatorState.curationContents.slice(0..80) else curatorState.curationContents,
                                showBtnText = if(!curatorState.curatorReadMore) R.string.show_btn_text_open_curator else R.string.show_btn_text_close_curator
                            )
                        }
                        else{
                            it
                        }
                    }
                )
            }
        }

        goodsSelectShopViewModel.weeklyBest.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCategoryViewModel.category.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsCommunityViewModel.reviewsVisible.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsRecommendViewModelHolder.recommendations.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        goodsReviewViewModel.recommendBanner.observe(viewLifecycleOwner){
            updateTabDependencies()
        }

        // This collector only hides the mask. It hides it if isLoading is null or true, or if
        // showButtonDividerEvent is set.
        viewLifecycleOwner.lifecycleScope.launch {
            productDetailViewModel.uiState.collect {
                if(it.isLoading == null){
                    binding.maskView.main.visibility = View.GONE
                }

                if(it.showButtonDividerEvent != null){
                    binding.maskView.main.visibility = View.GONE
                }

                if(it.isLoading == true){
                    binding.maskView.main.visibility = View.GONE
                }
            }
        }

    }

    private fun setupRecyclerView() {
        // A purchase-order click passes true and an add-to-cart click passes false. Both write to
        // purchaseOrder, whose observer rebuilds the list. The curator link puts the id in with
        // %d, so id 42 gives curator_id=42.
        adapter = GoodsAdapter(
            onPurchaseOrderClickListener = {
                goodsCartViewModelHolder.purchaseOrder.p(true)
            },
            onAddToCartClickListener = {
                goodsCartViewModelHolder.purchaseOrder.p(false)
            },
            onMoveToBottom = {
                if(it) {
                    scrollListToEnd()
                }
            },
            moveToCategoryActivity = {
                startCategoryActivity(it)
            },
            onClickBoardBanner = {
                val argumentsBundle = Bundle().apply {
                    // This ui_name is the same one used for the banner impression; only the event
                    // type tells click and impression apart.
                    putString("ui_name", "community_detail_banner")
                }
                EventLogger.logEvent(
                    requireContext(),
                    LogEvent.EventType.UI_CLICK,
                    argumentsBundle
                )
                startActivity(createCommunityBoardListIntent.createIntent(requireContext(), fromBanner = true))

            },
            onExposureBoardBanner = {
                val argumentsBundle = Bundle().apply {
                    putString("ui_name", "community_detail_banner")
                }
                EventLogger.logEvent(
                    requireContext(),
                    LogEvent.EventType.UI_IMPRESSION,
                    argumentsBundle
                )
            },
            onClickCuratorProfile = { id, title ->
                logCuratorProfileClick(id,title)
                internalLinkManager.navigate(requireContext(),   String.format("valrazo.link://curators-home?curator_id=%d", id))
            },
            onExposureCuratorProfile = { id, title ->
                logCuratorProfileImpression(id,title)
            },
            onClickSelectShopItem = { id, position, productLabel, afcd ->
                logSelectShopItemClickEvent(id, position, productLabel)
                startActivity(createProductDetailIntent.openIngredientByNameWithDefaults(requireContext(), id, afcd))
            },
            onExposureSelectShopItem = { id, position ->
                logSelectShopItemImpression(id, position)
            },
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ProductDetailTabGoodsFragment.adapter
            // With no animator, rows replaced by copies, such as the curator toggle, change in
            // place without animation.
            itemAnimator = null
        }
    }

    /**
     * This targets the last index, for example position 11 when there are 12 items.
     */
    private fun scrollListToEnd(){
        GlobalScope.launch {
            // Short pause so the newly shown items are laid out before scrolling
            delay(50)
            binding.recyclerView.smoothScrollToPosition(
                adapter.itemCount - 1
            )
        }
    }

    /**
     * Any single source change rebuilds the whole item list from all eleven view models, not just
     * the one that changed.
     */
    private fun updateTabDependencies() {

        goodsTabViewModel.updateItems(
            productDetailViewModel,
            goodsFilterViewModelHolder,
            goodsCartViewModelHolder,
            goodsListViewModel,
            goodsBannerViewModel,
            goodsCuratorViewModelHolder,
            goodsSelectShopViewModel,
            goodsCategoryViewModel,
            goodsCommunityViewModel,
            goodsRecommendViewModelHolder,
            goodsReviewViewModel
        )
    }

    private fun observeScrollToTop() {
        scrollViewModel.scrollToTop.observe(viewLifecycleOwner) {
            // The cast relies on the LinearLayoutManager set in setupRecyclerView.
            // scrollToPosition jumps without animation.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }
    }

    private fun observeProductDetailState() {
        // The cart holder is cleared before anything else, so nothing from the previous product
        // remains. A null id leaves it cleared and loads nothing.
        productDetailViewModel.productId.observe(viewLifecycleOwner) { productId ->
            goodsCartViewModelHolder.clear()
            if (productId != null) {
                goodsFilterViewModelHolder.load(productId)
                val displayMetrics = requireContext().getDisplayMetrics()
                // The screen width in pixels and 600dp converted to pixels are passed, so sizing
                // depends on the current device.
                goodsCartViewModelHolder.load(
                    productId,
                    displayMetrics.widthPixels,
                    dpToPx(600)
                )
                goodsListViewModel.load(productId)
                goodsBannerViewModel.load()
                productDetailViewModel.loadProduct(productId)
            }
        }

        // Each rebuilt list comes from the parent-scoped goodsTabViewModel, which every observer
        // in observeViewModels triggers, so updates arrive often. The layout state is saved before
        // submitList and restored only in its commit callback, after the diff has been applied.
        goodsTabViewModel.items.observe (viewLifecycleOwner){list->
            val layoutManager = binding.recyclerView.layoutManager
            val recyclerViewState = layoutManager?.onSaveInstanceState()
            // Keep the scroll position across list updates
            adapter.submitList(list){
                if(recyclerViewState!= null) binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
            }
        }
    }

    private fun startCategoryActivity(category : RankingCategory){
        // This returns early when detached, because requireContext would throw without a context.
        if(context == null) return
        startActivity(createCategoryExploreIntent.createIntent(requireContext(),category.id,null,true))
    }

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
     * This uses the same keys as the click log; only ui_name and the event type differ.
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
     * Unlike the click event, this one is logged as PRODUCT_IMPRESSION and carries no
     * creative_name.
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
