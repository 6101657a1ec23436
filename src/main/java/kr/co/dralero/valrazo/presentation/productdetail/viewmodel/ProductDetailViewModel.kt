/*
 * Drives the product detail page. loadProductDetail fetches the detail and its sample category,
 * searches Coupang goods when nothing is on sale, and publishes one ProductDetail through
 * LiveData; the section LiveData are mapped from it. A counter is reset at each load and raised by
 * each finished section, and the loading indicator is hidden at seven. Compare-box,
 * point-exchange, curator, brand and beauty-editor countdown state sit in separate LiveData,
 * StateFlow and Compose state, which the page fills by calls it makes after the detail arrives.
 * The page must call initArguments or setArguments before loading, and setOnCompareItemRemoved
 * before any deletion through positionListener.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import affiliate.EnterAffiliateLinkUseCase
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import base.TabSelectedEvent as Event
import bannerad.BannerAd
import banneradposition.BannerAdPosition
import bannerusecase.GetBannerAdsRandomAdUseCase
import catalog.Brand
import branddetail.GetBrandDetailUseCase
import comparemapper.toCompareEntity
import comparemapper.toCompareProduct
import compareresult.CompareInsertResult
import compareusecase.DeleteCompareProductUseCase
import compareusecase.GetProductCompareUseCase
import compareusecase.InsertCompareProductUseCase
import app.coupang.CoupangSearchDto as CoupangGoodsResult
import coupangusecase.GetCoupangGoodsUseCase
import kr.co.dralero.valrazo.R
import devtool.GetProductDetailDevToolUseCase
import entity.Attribute
import entity.BrandDetail
import entity.DetailEntity
import entity.GoodsType
import entity.SampleCategory
import catalog.ProductSubProduct as SubProduct
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.award.usecase.GetProductsAwardsUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetAffiliateLinkTooltipShownUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetCuratorSelectionUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetGoodsViewCountUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetSampleCategoryUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetSubProductsUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateAffiliateLinkTooltipShownUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateGoodsViewCountUseCase
import kr.co.dralero.valrazo.domain.search.usecase.PostProductHistoryUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.LogMarketingViewProductCountUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.JobHolder
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.productdetail.view.CompareListListeners as ProductDetailActivity
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import pointbanner.PointBannerUiState
import rx.applyCompletableSchedulers
import rx.applySingleSchedulers
import timber.log.Timber
import uimodel.DetailTab
import uimodel.Goods
import uimodel.Product
import uimodel.ProductDetail
import uimodel.ProductDetailState
import uimodel.ProductInfo
import uimodel.ProductTitle
import uimodel.ProductType
import uimodel.SampleInfo
import uimodel.TrySampleInfo
import uimodel.createCompareProduct
import uimodel.toProductDetailState
import viewcount.IncreaseView5TimesDailyUseCase
import viewcount.IsView5TimesDailyUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import productentity.Certifications
import productentity.ProductTag
import productmodel.FoodType
import productdetail.ProductDetailUiModel

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val getProductsAwardsUseCase: GetProductsAwardsUseCase,
    private val getProductCompareUseCase: GetProductCompareUseCase,
    private val insertCompareProductUseCase: InsertCompareProductUseCase,
    private val deleteCompareProductUseCase: DeleteCompareProductUseCase,
    private val increaseProductViewCountUseCase: LogMarketingViewProductCountUseCase,
    private val getSubProductsUseCase: GetSubProductsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getProductDetailDevToolUseCase: GetProductDetailDevToolUseCase,
    private val getBannerAdsRandomAdUseCase: GetBannerAdsRandomAdUseCase,
    private val getSampleCategoryUseCase: GetSampleCategoryUseCase,
    private val postProductHistoryUseCase: PostProductHistoryUseCase,
    private val getGoodsViewCountUseCase: GetGoodsViewCountUseCase,
    private val updateGoodsViewCountUseCase: UpdateGoodsViewCountUseCase,
    private val isView5TimesDailyUseCase: IsView5TimesDailyUseCase,
    private val increaseView5TimesDailyUseCase: IncreaseView5TimesDailyUseCase,
    private val getBrandDetailUseCase: GetBrandDetailUseCase,
    private val getAffiliateLinkTooltipShownUseCase: GetAffiliateLinkTooltipShownUseCase,
    private val updateAffiliateLinkTooltipShownUseCase: UpdateAffiliateLinkTooltipShownUseCase,
    private val enterAffiliateLinkUseCase: EnterAffiliateLinkUseCase,
    private val getCoupangGoodsUseCase: GetCoupangGoodsUseCase,
    private val getPointExchangeBannerUseCase: GetShoppingDataUseCase,
    private val getCuratorSelectionUseCase: GetCuratorSelectionUseCase,
) : BaseViewModel2() {

    // A second name for the injected getPointExchangeBannerUseCase. loadPointExchange calls it
    // through execute() and loadPointExchangeBanner invokes it with a detail, so both banners come
    // from the same use case.
    private val shoppingDataUseCase: GetShoppingDataUseCase get() = getPointExchangeBannerUseCase


    // Backs pointExchangeBannerState. It starts empty and returns to empty on any failure in
    // loadPointExchange and on resetProductState.
    private val stateFlow =
            MutableStateFlow(ProductDetailUiModel.PointExchangeBanner.empty())

    // Catches every exception thrown in loadPointExchange's coroutine, including the failed check
    // below, and shows no banner instead of crashing.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        stateFlow.update {
            ProductDetailUiModel.PointExchangeBanner.empty()
        }
    }

    private val ignoreError: (Throwable) -> Unit = {}

    fun loadPointExchange(productDetail: ProductDetail) {
        viewModelScope.launch(exceptionHandler) {
            // A detail that is not eligible, or whose goods are blocked, throws
            // IllegalStateException here, so the handler empties the banner. A null goods throws
            // at the !! and ends the same way.
            check(productDetail.isPointExchangeEligible && !productDetail.goods!!.isBlocked) {
                "포인트 전환배너는 일반상품, 웰컴딜 상품일 때만 노출"
            }
            val pointExchange = shoppingDataUseCase.execute()
            stateFlow.update {
                ProductDetailUiModel.PointExchangeBanner.from(pointExchange)
            }
        }
    }


    // goodsIdText, rawProductId and goodsId are the three keys that loadProductDetail hands to
    // getProductDetail; all are set only by setArguments.
    private var goodsIdText: String? = null

    private var rawProductId: Int = 0

    // Null when the argument was negative, so -1 means "opened without goods".
    private var goodsId: Int? = null

    private var brandId: Int? = null

    var brandName: String? = null
        private set

    var affiliateLinkCode: String? = null
        private set

    /** 상품 노출 트래킹용 impressionId */
    var impressionId: String? = null

    /** 비교 상품 삭제 액션 */
    lateinit var onCompareItemDelete: () -> Unit

    // Non-null from startCountdown until cancelCountdown runs; hasTimer reads it.
    private var countdownJob: Job? = null

    // Goods when setArguments received a goods id of 0 or more, otherwise Product.
    // loadProductDetail uses it to choose between an error and dropping stopped goods.
    var productSource: ProductSource = ProductSource.Product
        private set

    /** 완료된 로딩 단계 수 */
    private val exposureCount = MutableLiveData(0)
    private val exposureCountLiveData: LiveData<Int> = exposureCount

    // Public and mutable; setting it recomputes every LiveData mapped from it below.
    // updateProductDetail(entity, ...) is the only writer in this class.
    val productDetail = MutableLiveData<ProductDetail>()
    val productDetailLiveData: LiveData<ProductDetail> = productDetail

    private val cartCount = MutableLiveData<Int>()
    val cartCountLiveData: LiveData<Int> = cartCount

    private val notEnoughError = MutableLiveData<NotEnoughException>()
    val notEnoughErrorLiveData: LiveData<NotEnoughException> = notEnoughError

    private val isToolbarVisible = MutableLiveData<Boolean>()
    val isToolbarVisibleLiveData: LiveData<Boolean> = isToolbarVisible

    private val isPurchaseBarVisible = MutableLiveData<Boolean>()
    val isPurchaseBarVisibleLiveData: LiveData<Boolean> = isPurchaseBarVisible

    private val isScrollTopVisible = MutableLiveData<Boolean>()
    val isScrollTopVisibleLiveData: LiveData<Boolean> = isScrollTopVisible

    private val isCompareTooltipVisible = MutableLiveData(false)
    val isCompareTooltipVisibleLiveData: LiveData<Boolean> = isCompareTooltipVisible

    private val isAffiliateTooltipVisible = MutableLiveData(false)
    val isAffiliateTooltipVisibleLiveData: LiveData<Boolean> = isAffiliateTooltipVisible

    private val message = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = message

    // Each mapped LiveData emits only while observed and only after productDetail holds a value.
    val productLiveData = productDetail.map { it.product }
    val goodsLiveData = productDetail.map { it.goods }
    val productsLiveData = productDetail.map { it.products }
    val sampleInfoLiveData = productDetail.map { it.sampleInfo }
    val coupangGoodsLiveData = productDetail.map { it.coupangGoods }

    private val compareProducts = MutableLiveData<List<CompareProduct>>(emptyList())
    val compareProductsLiveData: LiveData<List<CompareProduct>> = compareProducts

    private val hasCompareProducts = MutableLiveData(false)
    val hasCompareProductsLiveData: LiveData<Boolean> = hasCompareProducts

    private val productsAwards = MutableLiveData<List<*>>()
    val productsAwardsLiveData: LiveData<List<*>> = productsAwards

    private val productTitle = MutableLiveData<ProductTitle>()
    val productTitleLiveData: LiveData<ProductTitle> = productTitle

    // Each UiEvent is wrapped in Event so a single consumer can take it once and rotation does not
    // replay it.
    private val uiEventData = MutableLiveData<Event<UiEvent>>()
    val uiEventLiveData: LiveData<Event<UiEvent>> = uiEventData

    private val compareEvent = MutableLiveData<Event<DetailEvent>>()
    val compareEventLiveData: LiveData<Event<DetailEvent>> = compareEvent

    private val refreshEvent = MutableLiveData<Unit>()
    val refreshEventLiveData: LiveData<Unit> = refreshEvent

    private val productName = MutableLiveData<String>()
    val productNameLiveData: LiveData<String> = productName

    private val productId = MutableLiveData<Int>()
    val productIdLiveData: LiveData<Int> = productId

    // Written with postValue, so it may update after productDetail, which is set synchronously.
    private val selectedGoodsId = MutableLiveData<Int?>()
    val selectedGoodsIdLiveData: LiveData<Int?> = selectedGoodsId

    private val isGoodsDetail = MutableLiveData<Boolean>()
    private val isGoodsDetailLiveData: LiveData<Boolean> = isGoodsDetail

    private val bannerAd = MutableLiveData<BannerAd>()
    val bannerAdLiveData: LiveData<BannerAd> = bannerAd

    private val pointBannerStateFlow = MutableStateFlow(PointBannerUiState.Content.empty())
    val pointBannerStateFlowReadOnly: StateFlow<PointBannerUiState.Content> = pointBannerStateFlow

    /** 뷰티 에디터 스테이트 */
    private val sampleStateFlow = MutableStateFlow(TrySampleInfo())
    val sampleStateFlowReadOnly: StateFlow<TrySampleInfo> = sampleStateFlow

    private val curatorStateFlow = MutableStateFlow<ProductDetailState?>(null)
    val curatorStateFlowReadOnly: StateFlow<ProductDetailState?> = curatorStateFlow

    /** 상품 ID 별 하위 상품 */
    private val subProducts = HashMap<Int, List<SubProduct>>()

    var isAutoPlay = true
        private set

    var brandDetail: BrandDetail? by mutableStateOf(null)
        private set

    /** 이전 요청 job 을 취소하고 새로 요청하기 위해 관리한다. */
    private val categoryExploreJobs = JobHolder()

    // Calls onCompareItemDelete before deleting. That lateinit field throws
    // UninitializedPropertyAccessException unless setOnCompareItemRemoved ran first.
    val positionListener = object : ProductDetailActivity.PositionListener {

        override fun onPositionSelected(
            position: Int
        ) {
            onCompareItemDelete.invoke()
            deleteCompareProduct(position)
        }
    }

    // Maps the flag onto BaseViewModel2's showLoading and hideLoading.
    private fun setLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    fun updateAffiliateLinkTooltipShown() {
        updateAffiliateLinkTooltipShownUseCase()
    }

    suspend fun updateGoodsViewCount(goodsId: Int, viewCount: Int) {
        updateGoodsViewCountUseCase(getUserId(), goodsId, viewCount)
    }

    fun getGoodsViewCount(goodsId: Int) = getGoodsViewCountUseCase(getUserId(), goodsId)

    // Builds the page's ProductDetail from the entity. Effective and caution attributes become
    // comma-joined name lists: attributes A (effective), B (caution) and C (effective) give "A, C"
    // and "B". A null isDiscontinued counts as false, and a null rank becomes 0.
    private fun updateProductDetail(
        entity: DetailEntity,
        goods: Goods?,
        sampleInfo: SampleInfo,
        attributes: List<Attribute.Item>,
        coupangGoods: CoupangGoodsResult,
    ) {
        val detail = ProductDetail(
            entity.detail.tags,
            ProductInfo.of(entity.product),
            goods,
            entity.items.map { Product.from(it) },
            sampleInfo,
            attributes.filter { it.isEffective }.joinToString(", ") { it.name },
            attributes.filter { it.isCaution }.joinToString(", ") { it.name },
            coupangGoods,
            entity.product.kcCertification,
            entity.product.medicalCertification,
            entity.product.imageUrl,
            entity.product.isDiscontinued == true,
            ProductDetail.Ranking(entity.product.rank ?: 0),
        )
        detail.products.all { it.type != ProductType.UNKNOWN }
        productDetail.value = detail
        // Reads the detail just set, because setValue is synchronous; a missing value counts as no
        // goods.
        isGoodsDetail.postValue(productDetailLiveData.value?.hasGoods ?: false)
        selectedGoodsId.postValue(goods?.id)
        productName.postValue(entity.product.name)
        productId.postValue(entity.product.id)
        productTitle.value = ProductTitle(entity.detail.title, entity.detail.subTitle)
        // Records the view in product history; the result is ignored.
        postProductHistory(entity.product.id, entity.goods?.id)
        // The detail itself counts as one of the sections that end the loading indicator.
        increaseLoadCount()
    }

    // Returns the raw insert result as a Compare event, plus the user-facing action. Only the two
    // Diverged results offer a retry; their dialog callback ignores its argument and calls
    // onRetry.
    fun createEvent(
        insertResult: CompareInsertResult,
        onRetry: () -> Unit,
    ): Pair<DetailEvent.Compare, DetailEvent> {
        val uiEvent = DetailEvent.Compare(insertResult)
        val action = when (insertResult) {
            is CompareInsertResult.Added -> DetailEvent.Message(R.string.add_compare_item)
            is CompareInsertResult.Duplicate -> DetailEvent.Message(R.string.compare_toast_already_put)
            is CompareInsertResult.Full -> DetailEvent.Alert(messageRes = R.string.comparealert_titleproductnomore)
            is CompareInsertResult.NotSupported -> DetailEvent.Alert(
                titleRes = R.string.comparealert_not_support_title,
                messageRes = if (listOf(ProductType.DEVICE.value, ProductType.TOOL.value).contains(insertResult.type)) {
                    // Devices and tools get their own explanation; any other unsupported type gets
                    // the general one.
                    R.string.comparealert_not_support_device_tool
                } else {
                    R.string.comparealert_not_support_message
                },
            )
            is CompareInsertResult.Diverged -> DetailEvent.Dialog(
                titleRes = R.string.comparealert_titletypedivergedcosmetic,
                messageRes = R.string.comparealert_messagetypedivergedcosmetic,
                positiveButtonTextRes = R.string.comparealert_positivetypediverged,
                negativeButtonTextRes = R.string.cancel,
                callback = { onRetry() },
            )
            is CompareInsertResult.DivergedFood -> DetailEvent.Dialog(
                titleRes = R.string.comparealert_titletypedivergedfood,
                messageRes = R.string.comparealert_messagetypedivergedfood,
                positiveButtonTextRes = R.string.comparealert_positivetypediverged,
                negativeButtonTextRes = R.string.cancel,
                callback = { onRetry() },
            )
        }

        return uiEvent to action
    }

    fun insertCompareProduct(product: Product, isForced: Boolean = false, onSuccess: (Boolean) -> Unit) {
        // The sub-product id is 0 when loadSubProducts has not stored this product yet.
        val compareProduct = createCompareProduct(product, getFirstSubProductId(product.id), product.type)
        // 유형이 다른 상품일 때 확인을 받으면 강제로 다시 담는다.
        val onRetry = { insertCompareProduct(product, true, onSuccess) }
        val insertResult = insertCompareProductUseCase(compareProduct.toCompareEntity(), isForced)
        val (resultEvent, action) = createEvent(insertResult, onRetry)
        // Two synchronous setValue calls. An active observer receives both events in order, but an
        // observer that becomes active later sees only the action.
        compareEvent.value = Event(resultEvent)
        compareEvent.value = Event(action)
        // Only a successful add reports isForced to the caller and refreshes the compare list.
        // Duplicate, full and other results change nothing.
        if (insertResult == CompareInsertResult.Added) {
            onSuccess(isForced)
            loadCompareProducts()
        }
    }

    fun getFirstSubProductId(productId: Int): Int = subProducts[productId]?.firstOrNull()?.id ?: 0

    // Parses the end time with an offset first, then as local time without an offset. A null
    // parse, any exception and an end in the past all give 0. Example: an end 90.7 seconds ahead
    // gives 90, because the millisecond difference is divided as a Long.
    private fun calculateRemainingSeconds(saleEndTime: String): Long {
        return try {
            val endDate = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(saleEndTime)
            } catch (e: Exception) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(saleEndTime)
            } ?: return 0L
            val currentTimeMillis = System.currentTimeMillis()
            ((endDate.time - currentTimeMillis) / 1000).coerceAtLeast(0)
        } catch (e: Exception) {
            Timber.e(e, "Failed to calculate remaining seconds. saleEndTime: $saleEndTime")
            0L
        }
    }

    fun clearTrySampleInfo() {
        sampleStateFlow.update { TrySampleInfo() }
    }

    fun clearCuratorSelection() {
        curatorStateFlow.update { null }
    }

    // Each send* method wraps its UiEvent in a new Event on uiEventData. setValue means they must
    // be called on the main thread.
    fun sendProductDetailLoaded(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.ProductDetailLoaded(productDetail))
    }

    fun sendBrandClicked(uiName: String, brand: Brand) {
        uiEventData.value = Event(UiEvent.BrandClick(uiName, brand))
    }

    fun sendRequestCorrect(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.RequestCorrect(productDetail))
    }

    fun sendCompare(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.Compare(productDetail))
    }

    fun sendProductShared(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.ProductShared(productDetail))
    }

    fun sendProductReviewed(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.ProductReviewed(productDetail))
    }

    fun sendProductDetailRefreshed() {
        uiEventData.value = Event(UiEvent.ProductDetailRefreshed())
    }

    fun sendProductCopied(productDetail: ProductDetail) {
        uiEventData.value = Event(UiEvent.ProductCopied(productDetail))
    }

    // Success and failure both advance the loading counter once, so missing awards do not keep the
    // page loading. On failure the section gets an empty list.
    fun loadProductsAwards(productIds: List<Int>) {
        getProductsAwardsUseCase(productIds, true)
            .applySingleSchedulers()
            .subscribe(
                { list ->
                    productsAwards.value = list
                    increaseLoadCount()
                },
                {
                    productsAwards.value = emptyList<Any>()
                    increaseLoadCount()
                },
            )
            .addTo(compositeDisposable)
    }

    fun getTabs(productDetail: ProductDetail) =
        if (productDetail.hasGoods) DetailTab.goodsTabs() else DetailTab.productTabs()

    // Collects every brand emission into the Compose state, so readers of brandEntry recompose. An
    // error is only logged and leaves the previous value.
    fun loadBrandDetail(brandId: Int) {
        viewModelScope.launch {
            getBrandDetailUseCase(brandId)
                .catch { Timber.e(it) }
                .collect { brandDetail = it }
        }
    }

    fun getUserId(): String = getUserIdUseCase()

    fun loadCartCount() {
        // An error shows a count of 0 rather than leaving the badge unset.
        getCartCountUseCase.getCartCount().subscribe(
            { count -> cartCount.value = count },
            { cartCount.value = 0 },
        ).addTo(compositeDisposable)
    }

    // Increments on each call. The productViewCount property calls this on every read.
    fun increaseProductViewCount(): Int = increaseProductViewCountUseCase.incrementViewCount()

    /** 필요한 영역이 모두 로드되면 로딩을 끝낸다. */
    fun increaseLoadCount() {
        // loadProductDetail resets the counter to 0. Callers in this class are
        // updateProductDetail, loadProductsAwards, loadBannerAd and onPriceInfoLoaded. Example:
        // after six calls the count is 6 and loading stays; the seventh hides it, and any later
        // call hides it again harmlessly.
        val count = (exposureCount.value ?: 0) + 1
        exposureCount.value = count
        if (count >= 7) {
            setLoading(false)
        }
    }

    /** The price box is one of the sections the page waits for. */
    fun onPriceInfoLoaded() = increaseLoadCount()

    suspend fun increaseView5TimesDaily() {
        // Users who are not signed in (blank id) are never counted.
        if (getUserId().isEmpty()) {
            return
        }
        increaseView5TimesDailyUseCase(getUserId())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown loop and clears its reference.
        cancelCountdown()
    }

    fun loadCompareProducts() {
        // Synchronous read of the stored compare box; hasCompareProducts mirrors whether the box
        // is non-empty.
        val list = getProductCompareUseCase()
        compareProducts.value = list.map { it.toCompareProduct() }
        hasCompareProducts.value = list.isNotEmpty()
    }

    fun setArguments(
        goodsIdText: String?,
        rawProductId: Int,
        goodsId: Int,
        brandName: String?,
        brandId: Int,
        affiliateLinkCode: String?,
    ) {
        this.goodsIdText = goodsIdText
        this.rawProductId = rawProductId
        // Any negative id means absent. Example: -1 becomes null, giving ProductSource.Product,
        // while 0 stays 0 and gives Goods. brandId follows the same rule.
        this.goodsId = goodsId.takeIf { it > -1 }
        this.brandName = brandName
        this.brandId = brandId.takeIf { it > -1 }
        productSource = if (this.goodsId != null) ProductSource.Goods else ProductSource.Product
        this.affiliateLinkCode = affiliateLinkCode
        // Sends the affiliate code as soon as arguments arrive; a null code does nothing.
        enterAffiliateLink(affiliateLinkCode)
    }

    fun loadCuratorSelection(goodsId: Int) {
        // Cancels the previous request first, so a slow reply for an earlier goods id cannot
        // overwrite the state of the current one.
        categoryExploreJobs.cancelAll()
        val job = viewModelScope.launch {
            runCatching { getCuratorSelectionUseCase(goodsId) }
                .onSuccess { selection ->
                    curatorStateFlow.update { selection.toProductDetailState() }
                }
                .onFailure { e ->
                    Timber.e(e, "Failed to fetch curator selection. goodsId: $goodsId")
                    // A failure hides the curator block instead of keeping stale data.
                    curatorStateFlow.update { null }
                }
        }
        categoryExploreJobs.add(job)
    }

    fun loadProductDetail() {
        // Reset before showing the indicator, so sections from a previous load cannot count toward
        // this one.
        exposureCount.value = 0
        setLoading(true)
        // A raw product id of 0 or less is sent as null, so only the text id and goods id identify
        // the product.
        val single = getProductDetailUseCase.getProductDetail(goodsIdText, goodsId, rawProductId.takeIf { it > 0 })
            .flatMap { entity ->
                getSampleCategoryUseCase.getSampleCategory(entity)
                    .onErrorReturn { entity to SampleCategory() }
            }
        val disposable = single.subscribeSingle(
            onSuccess@{ pair ->
                val entity = pair.first
                // A new impression id is generated on each successful load.
                impressionId = UUID.randomUUID().toString()

                // The sample goods id counts only for NORMAL goods.
                val sampleGoodsId = entity.goods?.sampleGoodsId?.takeIf { entity.goods?.type == GoodsType.NORMAL }
                // The sample category is dropped when the goods is itself a sample, or when a
                // sample goods id exists. Example: NORMAL goods with sampleGoodsId 42 keep 42 and
                // no category.
                val sampleCategory = pair.second.takeUnless {
                    entity.goods?.type == GoodsType.SAMPLE || sampleGoodsId != null
                }
                val sampleInfo = SampleInfo(
                    sampleGoodsId,
                    sampleCategory?.id,
                    sampleCategory?.name,
                    sampleCategory?.imageUrl,
                    sampleCategory?.goodsCount,
                )

                var goods = entity.goods?.let { Goods.create(it, isAutoPlay) }
                // Opened by goods that are no longer shown: the page gets a NotEnoughException,
                // and nothing below runs, so no detail is published.
                if (productSource == ProductSource.Goods && goods?.isExposureStopped == true) {
                    setNotEnoughException(NotEnoughException("노출이 중지된 상품입니다."))
                    return@onSuccess
                }
                // Opened by product: stopped goods are removed, and the product shows without a
                // sale.
                if (goods?.isExposureStopped == true) {
                    goods = null
                }
                // Makes the try-sample block visible with its end time before startCountdown runs,
                // because startCountdown returns early unless the block is visible and has a time.
                // A null end time becomes "", so no countdown starts.
                if (goods != null && goods.isBeautyEditor && goods.hasSaleEndTime) {
                    sampleStateFlow.update {
                        it.copy(isVisible = true, saleEndTime = goods.saleInfo?.endTime ?: "")
                    }
                    startCountdown()
                }

                val attributes = entity.detail.attributes + entity.detail.extraAttributes
                val productIds = entity.items.map { it.id }
                // Attributes follow the order of their product in entity.items. An attribute whose
                // product is absent gets index -1 and sorts first. Example: items [10, 20] and
                // attributes for 20, 99 and 10 give 99, 10, 20.
                val sortedAttributes = attributes.sortedBy { productIds.indexOf(it.productId) }
                // 상품 판매 정보가 없으면 쿠팡 상품을 검색해 보여준다.
                val shouldSearchCoupang = entity.goods == null && entity.product.shoppingLink == null
                val emptyCoupangGoods = CoupangGoodsResult("", emptyList())
                if (shouldSearchCoupang) {
                    val query = entity.product.brand.name + " " + entity.items.joinToString(",") { it.name }
                    getCoupangGoodsUseCase.searchGoods(query, 3, "240x240")
                        .subscribeSingle(
                            { coupangGoods ->
                                updateProductDetail(entity, goods, sampleInfo, sortedAttributes, coupangGoods)
                            },
                            {
                                // A failed search still publishes the detail, with an empty
                                // Coupang result, so the loading counter advances.
                                updateProductDetail(entity, goods, sampleInfo, sortedAttributes, emptyCoupangGoods)
                            },
                        )
                        .addTo(compositeDisposable)
                } else {
                    updateProductDetail(entity, goods, sampleInfo, sortedAttributes, emptyCoupangGoods)
                }
            },
            {
                // The failure reaches the page through errorEvent.
                setError(BaseViewModel2.CommonError())
            },
        )
        compositeDisposable.add(disposable)
    }

    fun isTrySampleVisible(): Boolean = sampleStateFlow.value.isVisible

    fun setScrollTopVisible(isVisible: Boolean) {
        // postValue lets this be called off the main thread; the value is applied later on the
        // main thread.
        isScrollTopVisible.postValue(isVisible)
    }

    fun isDevToolEnabled(): Boolean = getProductDetailDevToolUseCase()

    suspend fun isView5TimesDaily(): Boolean {
        // Users who are not signed in never qualify.
        if (getUserId().isEmpty()) {
            return false
        }
        return isView5TimesDailyUseCase(getUserId())
    }

    // Separate from loadPointExchange: writes pointBannerStateFlow. An error is only logged, so
    // the previous banner stays.
    fun loadPointExchangeBanner(productDetail: ProductDetail) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        viewModelScope.launch(exceptionHandler) {
            pointBannerStateFlow.value = getPointExchangeBannerUseCase(productDetail)
        }
    }

    // Every path counts exactly one section (success, failure, or disabled), so a disabled or
    // failing ad never holds the indicator.
    fun loadBannerAd(isEnabled: Boolean) {
        if (isEnabled) {
            getBannerAdsRandomAdUseCase(BannerAdPosition.PRODUCT_DETAIL_TOP)
                .applySingleSchedulers()
                .subscribeSingle(
                    { ad ->
                        bannerAd.value = ad
                        increaseLoadCount()
                    },
                    {
                        increaseLoadCount()
                    },
                )
                .addTo(compositeDisposable)
        } else {
            increaseLoadCount()
        }
    }

    fun setPurchaseBarVisible(isVisible: Boolean) {
        isPurchaseBarVisible.postValue(isVisible)
    }

    fun loadSubProducts(productIds: List<Int>) {
        // One request per id. A failure is ignored and leaves that id's previous entry, or none.
        productIds.forEach { id ->
            getSubProductsUseCase(id)
                .subscribeSingle(
                    { entities -> subProducts[id] = entities },
                    {},
                )
                .addTo(compositeDisposable)
        }
    }

    fun postProductHistory(productId: Int, goodsId: Int?) {
        // Fire-and-forget; success and error are both discarded.
        postProductHistoryUseCase(productId, goodsId)
            .applyCompletableSchedulers()
            .subscribeCompletable({}, {})
            .addTo(compositeDisposable)
    }

    fun enterAffiliateLink(affiliateLinkCode: String?) {
        if (affiliateLinkCode != null) {
            viewModelScope.launch {
                try {
                    val result = enterAffiliateLinkUseCase(affiliateLinkCode)
                    Timber.d("Affiliate link entered successfully: $result")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to enter affiliate link")
                }
            }
        }
    }

    fun isAffiliateLinkTooltipShown(): Boolean = getAffiliateLinkTooltipShownUseCase()

    fun deleteCompareProduct(position: Int) {
        // An out-of-range position deletes nothing, but the list is still reloaded.
        compareProducts.value?.getOrNull(position)?.let { product ->
            deleteCompareProductUseCase(product.toCompareEntity())
        }
        loadCompareProducts()
    }

    fun refresh() {
        refreshEvent.value = Unit
    }

    fun setToolbarVisible(isVisible: Boolean) {
        isToolbarVisible.postValue(isVisible)
    }

    fun setNotEnoughException(exception: NotEnoughException?) {
        // A null exception is ignored, so observers never receive null.
        if (exception != null) {
            notEnoughError.value = exception
        }
    }

    fun showMessage(text: String) {
        message.value = text
    }

    fun setAffiliateTooltipVisible(isVisible: Boolean) {
        isAffiliateTooltipVisible.value = isVisible
    }

    fun setCompareTooltipVisible(isVisible: Boolean) {
        isCompareTooltipVisible.value = isVisible
    }

    fun getLoadingTabs(): List<DetailTab.Item> {
        // Three identical empty items stand in for the tabs until the detail loads.
        val item = DetailTab.Item.EMPTY
        return listOf(item, item, item)
    }

    /** 판매 종료 시각까지 남은 시간을 1초마다 갱신한다. */
    fun startCountdown() {
        // Needs the block visible and an end time, as set by loadProductDetail.
        if (!sampleStateFlow.value.isVisible || sampleStateFlow.value.saleEndTime.isEmpty()) {
            return
        }

        // Cancels any running loop first, so at most one countdown updates the state.
        cancelCountdown()

        countdownJob = viewModelScope.launch {
            try {
                while (isActive) {
                    // Each tick recomputes from the wall clock rather than decrementing, so time
                    // spent in delay does not add up to drift. Example: an end 2 seconds ahead
                    // shows 2, 1, then 0 with isFinished, and the loop stops.
                    val seconds = calculateRemainingSeconds(sampleStateFlow.value.saleEndTime)
                    sampleStateFlow.update { it.copy(remainingSeconds = seconds, isFinished = seconds <= 0L) }

                    if (seconds <= 0L) break
                    delay(1000L)
                }
            } catch (e: Exception) {
                Timber.e(e, "Beauty editor countdown error")
            }
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    // What the detail page (ProductDetailActivity) reads: its arguments, its events and states under
    // the names it observes, and its actions, over the members above.

    /** The tab key the page opens on (the `tab` extra); null opens the default tab. */
    var initialTab: String? = null
        private set

    /** The affiliate code of a goods link (the `afcd` extra), handed on to shared goods links. */
    var afcd: String? = null
        private set

    // Set by initArguments; getSubProductId prefers it when positive.
    private var requestedSubProductId: Int = 0

    // Guards loadAdditionalInfo so it loads once until setLoaded(false).
    private var isLoaded = false

    // Gate for loadPointExchange in updateProductDetail(ProductDetail); defaults to off.
    private var isPointExchangeEnabled = false

    private var onCompareItemRemoved: (() -> Unit)? = null

    // Cache behind userId. While it is blank, every read of userId queries getUserId again.
    // refreshUser overwrites it, for example after sign-in.
    private var userIdValue: String = ""

    /** The signed-in user's id; blank when nobody is signed in. */
    @get:JvmName("getSignedInUserId")
    val userId: String
        get() = userIdValue.ifBlank { getUserId().also { userIdValue = it } }

    /** How the page was asked for (by product or by goods). */
    val detailType: ProductSource
        get() = productSource

    /** The id of the loaded detail's impression, sent with the product view log. */
    val trackingId: String?
        get() = impressionId

    /** Counts this view of a product (the marketing count); the page reads it once per view. */
    val productViewCount: Int
        get() = increaseProductViewCount()

    // Set by updateProductDetail(ProductDetail) only when the detail has a non-empty encrypted id.
    private val encryptedProductIdData = MutableLiveData<String>()
    val encryptedProductId: LiveData<String> = encryptedProductIdData

    // Fired by onScrollToTop to ask the page to expand its app bar.
    private val expandAppBar = MutableLiveData<Unit>()
    val expandAppBarEvent: LiveData<Unit> = expandAppBar

    private val optionVisible = MutableLiveData(false)
    val isOptionVisible: LiveData<Boolean> = optionVisible

    private val notice = MutableLiveData<String?>()
    val noticeText: LiveData<String?> = notice

    private val messageData = MutableLiveData<Event<MessageEvent>>()
    val messageEvent: LiveData<Event<MessageEvent>> = messageData

    /** The page's load failures (the CommonError that loadProductDetail sends). */
    val errorEvent: LiveData<BaseViewModel2.CommonError> = androidx.lifecycle.MediatorLiveData<BaseViewModel2.CommonError>().apply {
        // Looks at each uiEvent without consuming it. Only an unhandled CommonError is consumed
        // and re-emitted, so other events stay for their own consumers. The relay runs only while
        // errorEvent has an active observer.
        addSource(uiEvent) { event ->
            val error = event.peekContent() as? BaseViewModel2.CommonError
            if (error != null && event.getContentIfNotHandled() != null) value = error
        }
    }

    /** The product title and sub title shown under the name. */
    val extraInfo: LiveData<ProductTitle> get() = productTitleLiveData

    /** The point-exchange banner of the page (empty until an eligible detail loads). */
    val pointExchangeBannerState: StateFlow<ProductDetailUiModel.PointExchangeBanner> get() = stateFlow

    /** The beauty-editor countdown of the page, from the try-sample block's sale end time. */
    val beautyEditTimerState: StateFlow<BeautyEditTimerState> = kotlinx.coroutines.flow.MutableStateFlow(BeautyEditTimerState()).also { timer ->
        viewModelScope.launch {
            // Mirrors sampleStateFlow for the view model's lifetime. It is declared after
            // sampleStateFlow because initializers run in order and the collector may start at
            // once. Example: 1800 seconds left gives 1,800,000 ms, highlighted; 0 seconds sets
            // isFinished and hides the timer. eventName takes brandName at each emission.
            sampleStateFlow.collect { sample ->
                timer.value = BeautyEditTimerState(
                    isVisible = sample.isVisible && !sample.isFinished,
                    remainingMillis = sample.remainingSeconds * 1000L,
                    label = sample.saleEndTime,
                    isHighlighted = sample.remainingSeconds in 1..3600,
                    eventName = brandName.orEmpty(),
                )
            }
        }
    }

    /** The brand shown in the brand entry, once loaded. */
    val brandEntry: BrandDetail?
        get() = brandDetail

    /** The tabs shown while nothing is loaded. */
    val defaultTabs: List<model.ProductTab>
        get() = emptyList()

    // Maps the page's extras onto setArguments: encryptedProductId goes in as the text id, the
    // brand is left absent (null and -1), and afcd is also sent as the affiliate code.
    fun initArguments(
        encryptedProductId: String?,
        subProductId: Int,
        goodsId: Int,
        tab: String?,
        productId: Int,
        afcd: String?,
    ) {
        initialTab = tab
        this.afcd = afcd
        requestedSubProductId = subProductId
        setArguments(encryptedProductId, productId, goodsId, null, -1, afcd)
    }

    fun refreshUser() {
        userIdValue = getUserId()
    }

    // Passing false lets the next loadAdditionalInfo load again, for example on refresh.
    fun setLoaded(loaded: Boolean) {
        isLoaded = loaded
    }

    fun setPointExchangeEnabled(enabled: Boolean) {
        isPointExchangeEnabled = enabled
    }

    // Sets both fields, so positionListener no longer hits an uninitialized onCompareItemDelete.
    fun setOnCompareItemRemoved(listener: () -> Unit) {
        onCompareItemRemoved = listener
        onCompareItemDelete = listener
    }

    /** Loads the page: the detail, the cart count and the compare box (once per load state). */
    fun loadAdditionalInfo() {
        // Marks the page as loaded before the requests start, so a second call during loading does
        // nothing.
        if (isLoaded) return
        isLoaded = true
        loadProductDetail()
        loadCartCount()
        loadCompareProducts()
    }

    /** What the page does with a loaded detail besides showing it. */
    fun updateProductDetail(productDetail: ProductDetail) {
        // An empty encrypted id returns at once, so the purchase bar, toolbar, brand, banner and
        // curator are all left untouched.
        encryptedProductIdData.value = productDetail.product.encryptedId.takeIf { it.isNotEmpty() } ?: return
        setPurchaseBarVisible(productDetail.hasGoods)
        setToolbarVisible(true)
        loadBrandDetail(productDetail.product.brandId)
        // The page must enable point exchange and the detail must be eligible; loadPointExchange
        // still checks for blocked goods.
        if (isPointExchangeEnabled && productDetail.isPointExchangeEligible) {
            loadPointExchange(productDetail)
        }
        // Curator picks exist only for goods, so a product-only detail leaves the curator state as
        // it was.
        productDetail.goods?.let { loadCuratorSelection(it.id) }
    }

    fun setProductIds(productIds: List<Int>) {
        loadSubProducts(productIds)
    }

    /** The ingredient summary of the item [id]: its sub-products. */
    fun loadSummary(id: Int) {
        // Fetches the single item's sub-products into the same map that loadSubProducts fills.
        loadSubProducts(listOf(id))
    }

    fun isTestButtonEnabled(): Boolean = isDevToolEnabled()

    fun createTabs(productDetail: ProductDetail): List<model.ProductTab> =
        if (productDetail.hasGoods) model.ProductTab.goodsTabs() else model.ProductTab.productTabs()

    /** The sub-product asked by the intent, else the product's first. */
    fun getSubProductId(productId: Int): Int =
        requestedSubProductId.takeIf { it > 0 } ?: getFirstSubProductId(productId)

    fun onScrollToTop() {
        expandAppBar.value = Unit
    }

    fun goodsViewCount(goodsId: Int): kotlinx.coroutines.flow.Flow<Int> =
        kotlinx.coroutines.flow.flowOf(getGoodsViewCount(goodsId))

    suspend fun saveGoodsViewCount(goodsId: Int, viewCount: Int) = updateGoodsViewCount(goodsId, viewCount)

    /** Counts today's view for the user (the in-app message comes on the fifth). */
    suspend fun syncUserProperties() {
        // Skips users who are not signed in; increaseView5TimesDaily checks again with a fresh id.
        if (userId.isNotBlank()) increaseView5TimesDaily()
    }

    suspend fun shouldShowInAppMessage(): Boolean = isView5TimesDaily()

    fun onBrandEntryClick(brand: BrandDetail) {
        // Reuses the BrandClick event under the "brand_entry" name; the third Brand argument is
        // always null here.
        uiEventData.value = Event(UiEvent.BrandClick("brand_entry", Brand(brand.id, brand.name, null, brand.imageUrl, brand.description, brand.productCount)))
    }

    fun onPointExchangeBannerClick() {
        // Carries the link of the banner shown at the time of the click, which is empty when no
        // banner is loaded.
        uiEventData.value = Event(UiEvent.PointExchange(stateFlow.value.linkUrl))
    }

    fun onPointExchangeBannerClose(banner: ProductDetailUiModel.PointExchangeBanner) {
        // Clears only if the banner is still the one the user closed, so a newer banner that
        // arrived meanwhile stays.
        stateFlow.update { if (it == banner) ProductDetailUiModel.PointExchangeBanner.empty() else it }
    }

    /** Puts the item into the compare box; onAdded tells whether the box was emptied first. */
    fun addToCompare(subProduct: model.SubProduct, onAdded: (Boolean) -> Unit) {
        // Prefers the loaded product with the same id. Otherwise it builds one from the
        // sub-product's id and name, with the detail's product type, or UNKNOWN when no detail is
        // loaded.
        val product = productDetail.value?.products?.firstOrNull { it.id == subProduct.id }
            ?: Product(subProduct.id, subProduct.name, productDetail.value?.product?.type ?: ProductType.UNKNOWN)
        // Always tries an unforced insert first; a Diverged dialog may retry with force.
        insertCompareProduct(product, false, onAdded)
    }

    fun clearRelatedGoods() {
        optionVisible.value = false
    }

    // Stays true after the loop ends on its own, until cancelCountdown runs.
    fun hasTimer(): Boolean = countdownJob != null

    fun pauseTimer() = cancelCountdown()

    fun resumeTimer() = startCountdown()

    fun resetProductState() {
        cancelCountdown()
        // Hides the try-sample block by restoring defaults after the loop is cancelled, so no tick
        // writes over the reset.
        sampleStateFlow.value = TrySampleInfo()
        stateFlow.value = ProductDetailUiModel.PointExchangeBanner.empty()
        // Writing the Compose state makes brand-entry readers recompose without a brand.
        brandDetail = null
    }

    fun resetViewState() {
        // The toolbar and purchase bar are posted, while the option and notice values are set
        // directly.
        setToolbarVisible(false)
        setPurchaseBarVisible(false)
        optionVisible.value = false
        notice.value = null
    }

    /** The beauty-editor countdown as the page draws it. */
    data class BeautyEditTimerState(
        val isVisible: Boolean = false,
        val remainingMillis: Long = 0L,
        val label: String = "",
        val isHighlighted: Boolean = false,
        val eventName: String = "",
    )

    /** Messages the page shows. */
    sealed class MessageEvent {
        class Toast(val message: String) : MessageEvent()
        class Alert(val titleRes: Int = 0, val messageRes: Int) : MessageEvent()
        class LoginRequired(
            val title: String,
            val message: String,
            val confirmText: String,
            val cancelText: String,
            val source: String,
        ) : MessageEvent()
        class CompareFailed(val error: compare.CompareError) : MessageEvent()
    }

    sealed class UiEvent {
        class ProductDetailLoaded(val productDetail: ProductDetail) : UiEvent()
        class BrandClick(val uiName: String, val brand: Brand) : UiEvent()
        class RequestCorrect(val productDetail: ProductDetail) : UiEvent()
        class ReviewList(val productDetail: ProductDetail) : UiEvent()
        class Compare(val productDetail: ProductDetail) : UiEvent()
        object PigmentSection : UiEvent()
        class IngredientSummary(val productDetail: ProductDetail) : UiEvent()
        class PointExchange(val linkUrl: String) : UiEvent()
        class ProductShared(val productDetail: ProductDetail) : UiEvent()
        class ProductReviewed(val productDetail: ProductDetail) : UiEvent()
        class ProductDetailRefreshed : UiEvent()
        class ProductCopied(val productDetail: ProductDetail) : UiEvent()
    }

    companion object {}

    enum class ProductSource {
        Product,
        Goods,
    }

    /** 비교함 담기 결과에 따른 이벤트 */
    sealed class DetailEvent {
        class Alert(val titleRes: Int = 0, val messageRes: Int) : DetailEvent()
        class Compare(val insertResult: CompareInsertResult) : DetailEvent()
        /**
         * createEvent's callback ignores this argument and only retries the insert.
         */
        class Dialog(
            val titleRes: Int,
            val messageRes: Int,
            val positiveButtonTextRes: Int,
            val negativeButtonTextRes: Int,
            val callback: (Any?) -> Unit,
        ) : DetailEvent()
        class Message(val messageRes: Int) : DetailEvent()
    }

    // loadProductDetail passes a full sentence as what, which ends up quoted inside this message.
    class NotEnoughException(val what: String) : Exception("Product detail requires '$what'")
}

private val ProductDetail.hasCosmeticOrFood: Boolean
    get() = goods?.isBlocked != true && categories.any {
        it.type in listOf(ProductType.COSMETIC, ProductType.FOOD)
    }

private val ProductDetail.isNotBlockedGoods: Boolean
    get() = goods?.isBlocked != true

private val ProductDetail.isFoodProduct: Boolean
    get() = this.category.type == ProductType.FOOD

/**
 * Only the two functional food types qualify, and only when the goods are not blocked; null goods
 * pass.
 */
private val ProductDetail.isFunctionalFood: Boolean
    get() = if (foodType == FoodType.HEALTH_FUNCTIONAL_FOOD || foodType == FoodType.FUNCTIONAL_LABELING_FOOD) {
        goods?.isBlocked != true
    } else {
        false
    }

private val ProductDetail.isNotBlockedGoodsCheck: Boolean
    get() = goods?.isBlocked != true

private val Certifications.Certification.certificationName: CharSequence
    get() = this.name

private val Certifications.Certification.certificationLabel: CharSequence
    get() = name

// Certifications missing from the order list go last
private fun List<Certifications.Certification>.sortedByOrder(order: List<Any?>) =
    sortedBy { certification ->
        order.indexOf(certification.code).let { if (it == -1) Int.MAX_VALUE else it }
    }

private val ProductTag.tagName: CharSequence
    get() = name
