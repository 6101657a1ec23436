package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import goodsui.GoodsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsImageEntity
import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsItem
import resource.ResourceUtil as Resource
import uimodel.Product

// The goods-description tab (ProductDetailTabGoodsFragment, ProductDetailItemsViewModel) names the
// page's view models and their members otherwise than they are written; these join the two.

/** The goods' detail and notice images, which the tab calls its cart holder and image view model. */
typealias GoodsCartViewModel = GoodsImageViewModel
typealias ProductImageViewModel = GoodsImageViewModel

/** The special-price goods, which the tab calls its recommendations. */
typealias GoodsRecommendViewModel = SpecialPriceViewModel
typealias SpecialPriceGoodsViewModel = SpecialPriceViewModel

/** The loaded images. */
val GoodsImageViewModel.goods: LiveData<GoodsImageEntity> get() = images

/** Whether all detail images are shown (true) or only the first (false). */
val GoodsImageViewModel.purchaseOrder: MutableLiveData<Boolean> get() = isExpanded

fun GoodsImageViewModel.load(goodsId: Int, goodsOptionId: Int, categoryId: Int) =
    loadGoodsImages(goodsId, goodsOptionId, categoryId)

/** The purchase-notice image rows. */
val GoodsImageViewModel.imageItems: List<GoodsItem> get() = buildImageItems()

/** The detail image rows: the first image while collapsed, all of them and the footer once expanded. */
val GoodsImageViewModel.thumbnailItems: List<GoodsItem> get() = buildDetailItems().filterIsInstance<GoodsItem>()

fun NoticeViewModel.load(goodsId: Int) = loadNotice(goodsId)

val NoticeViewModel.currentNotice: NoticeEntity get() = getCurrentNotice()

/** The seller's business information. */
val ProductDetailViewModel3.banner: LiveData<Resource<BusinessInformationItem>> get() = businessInfo

val ProductDetailViewModel3.businessInformationState: LiveData<Resource<BusinessInformationItem>> get() = businessInfo

fun ProductDetailViewModel3.load() = loadBusinessInfo()

/** Whether there are products alike in ingredients to show. */
val ProductDetailReviewsViewModel.reviewsVisible: LiveData<Boolean> get() = isEmpty.map { !it }

fun ProductDetailReviewsViewModel.hasMatchedProducts(): Boolean = hasAnyItems()

val ProductDetailReviewsViewModel.matchedProducts: LiveData<List<Any>> get() = filters

val ProductDetailReviewsViewModel.matchedTitle: LiveData<String> get() = title

val SpecialPriceViewModel.recommendations: LiveData<List<GoodsUiModel>> get() = goodsList

fun SpecialPriceViewModel.hasSpecialPriceGoods(): Boolean = hasGoods()

val SpecialPriceViewModel.specialPriceGoods: LiveData<List<GoodsUiModel>> get() = goodsList

/** The page's scroll-to-top signal. */
val ProductDetailSignalViewModel.scrollToTop: LiveData<Unit> get() = signal

/** The page's product as the goods tab reads it: its name, brand and id, and its items. */
data class GoodsTabProduct(val product: Summary, val goods: List<Product>) {
    data class Summary(val title: String, val brand: String, val id: Int)
}

/** The page's loaded product (null until loaded), taken when asked. */
val ProductDetailViewModel.productDetailState: LiveData<GoodsTabProduct?>
    get() = MutableLiveData(productDetailLiveData.value?.let { detail ->
        GoodsTabProduct(GoodsTabProduct.Summary(detail.product.name, detail.product.brandName, detail.product.id), detail.products)
    })

/** The page's loading state as the goods tab's mask reads it; the page has no divider event. */
data class GoodsTabUiState(val isLoading: Boolean?, val showButtonDividerEvent: Unit?)

val ProductDetailViewModel.uiState: Flow<GoodsTabUiState>
    get() = loading.asFlow().map { GoodsTabUiState(it, null) }

/** The shopping event banner, which the tab calls its recommend banner and shopping event. */
val RecommendBannerViewModel.recommendBanner: LiveData<banner.BannerState> get() = banners

val RecommendBannerViewModel.shoppingEvent: LiveData<banner.BannerState> get() = banners

fun RecommendBannerViewModel.hasShoppingEvent(): Boolean = hasBanners

/** The goods' return and exchange ask. */
val GoodsAskViewModel.asks: LiveData<kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskState> get() = goodsAsk

fun GoodsAskViewModel.load(goodsId: Int) = loadGoodsAsk(goodsId)

/** The weekly best sellers. */
val WeeklyBestViewModel.weeklyBest: LiveData<List<GoodsUiModel>> get() = weeklyBestItems
