/*
 * Backs the my-page screen: one load runs eight data requests in parallel, turns their results
 * into a single MyPageUiState and picks at most one review badge for it. The my-tab state is
 * derived from that state, the guest flag and the set of locally hidden review requests, and it is
 * recomputed whenever any of the three changes. Profile-photo upload and user refresh both end by
 * calling the same load again. Scroll and snackbar signals travel through their own flows, and the
 * block list is loaded through Rx into LiveData, separately from the rest.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope

import badge.ReviewBadge

import base.BaseViewModel2

import profile.Gender

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.mypage.DismissMyPageReviewRequestUseCase
import kr.co.dralero.valrazo.domain.mypage.GetMyProductsUseCase
import kr.co.dralero.valrazo.domain.mypage.UpdateMyPageReviewDisplayedMillisUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetDraftReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetWritableProductsUseCase
import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity
import kr.co.dralero.valrazo.domain.search.usecase.FetchSearchFilters
import kr.co.dralero.valrazo.domain.user.usecase.GetUserMyInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserReviewPointsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateLastEventWinningUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserPhotoUseCase
import kr.co.dralero.valrazo.presentation.retrofit.handle
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags

import order.OrderGoodsProductUseCase

import product.MyProduct
import product.OrderGoods

import app.review.Product

import rx.applySingleSchedulers as applySingleScheduler

import skin.SkinTypeMapper

import reviewrequest.ReviewRequestItem

import member.UserInfo as UserProfile
import member.ReviewPointsStats as UserReviewPoints
import member.UserStats

class MyPageViewModel(
    private val userRepo: UserRepository,
    private val getUserMyInfoUserCase: GetUserMyInfoUseCase,
    private val getOrderGoodsProductUseCase: OrderGoodsProductUseCase,
    private val getMyProductsUseCase: GetMyProductsUseCase,
    private val getUserStatsUseCase: GetUserStatsUseCase,
    private val getUserReviewPointsUseCase: GetUserReviewPointsUseCase,
    private val getProductHistoryUseCase: FetchSearchFilters,
    private val updateUserPhotoUseCase: UpdateUserPhotoUseCase,
    private val updateLastEventWinningUseCase: UpdateLastEventWinningUseCase,
    private val updateMyPageReviewDisplayedMillisUseCase: UpdateMyPageReviewDisplayedMillisUseCase,
    private val dismissMyPageReviewRequestUseCase: DismissMyPageReviewRequestUseCase,
    private val getDraftReviewUseCase: GetDraftReviewUseCase,
    private val getWritableProductsUseCase: GetWritableProductsUseCase
) : BaseViewModel2() {

    /**
     * Holds every loaded field; uiState below is only derived from it, so all writes go through
     * update here.
     */
    private val _uiStateFlow = MutableStateFlow(MyPageUiState())
    val uiStateFlow: StateFlow<MyPageUiState> = _uiStateFlow

    private val _eventState = MutableStateFlow<AwardCacheStrategy>(AwardCacheStrategy.Idle())
    val eventStateFlow: StateFlow<AwardCacheStrategy> = _eventState

    /**
     * This flow has no replay and no buffer, so a refresh emitted while nothing collects is
     * dropped.
     */
    private val _sideEvents = MutableSharedFlow<AppComponent.ReviewRefresh>()
    val sideEffects: SharedFlow<AppComponent.ReviewRefresh> = _sideEvents.asSharedFlow()

    /**
     * The repository is touched only when the flag is set, and both the stored flag and the
     * in-memory copy are cleared together.
     */
    fun clearUserStatsFlag() {
        if (_uiStateFlow.value.userStats.isNewlyUpdated) {
            userRepo.clearStatsUpdateFlag()
            _uiStateFlow.update { currentState ->
                currentState.copy(userStats = currentState.userStats.copy(isNewlyUpdated = false))
            }
        }
    }
    fun updateLastEventWinning() {
        viewModelScope.launch {
            // runCatching swallows any failure, and the screen gets no error state from it.
            kotlin.runCatching { updateLastEventWinningUseCase() }
        }
    }

    /**
     * onSuccess runs right after loadMyPageData starts its coroutine, so it fires before the
     * reloaded data arrives.
     */
    fun updateUserAndNotify(onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            runCatching { userRepo.refreshUser() }
                .onSuccess {
                    loadMyPageData()
                    onSuccess()
                }
                .onFailure {
                    onFail()
                }
        }
    }

    fun dismissReviewRequest() {
        viewModelScope.launch { dismissMyPageReviewRequestUseCase() }
    }

    fun updateReviewDisplayedTime() {
        viewModelScope.launch { updateMyPageReviewDisplayedMillisUseCase() }
    }

    /** Loads the my-page data again (the launch refreshes it ahead when the flag is on). */
    fun refresh() = loadMyPageData()

    /** The signed-in user, or null. */
    fun currentUser() = userRepo.getUser()

    /**
     * The badge is cleared up front, so a failed load leaves no stale badge behind.
     */
    fun loadMyPageData() {
        _uiStateFlow.update { it.copy(isLoading = true, hasError = false, reviewBadge = null) }

        // A failure in any of the async calls cancels the others and lands here, ending loading
        // with hasError set.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiStateFlow.update { it.copy(isLoading = false, hasError = true) }
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // Results are read back by position below, so adding or reordering a call means
            // changing every index and cast.
            val results = awaitAll(
                async { getUserMyInfoUserCase().first() },
                async { getOrderGoodsProductUseCase() },
                async { getMyProductsUseCase() },
                async { getUserStatsUseCase() },
                async { getProductHistoryUseCase() },
                async { getWritableProductsUseCase() },
                async { getUserReviewPointsUseCase() },
                async { getDraftReviewUseCase() }
            )
            // A result of an unexpected type throws here and is reported through the handler as an
            // error.
            val userInfo = results[0] as UserProfile
            @Suppress("UNCHECKED_CAST") val orderGoodsTest = results[1] as List<OrderGoods>
            @Suppress("UNCHECKED_CAST") val myProducts = results[2] as List<MyProduct>
            val userStats = results[3] as UserStats
            @Suppress("UNCHECKED_CAST") val recentProducts = results[4] as List<ProductCardEntity>
            @Suppress("UNCHECKED_CAST") val writableProducts = results[5] as List<Product>
            val reviewPoints = results[6] as UserReviewPoints
            @Suppress("UNCHECKED_CAST") val drafts = results[7] as List<Product>

            val reviewRequestDay = FeatureFlags.reviewRequestIntervalDays()
            // This counts whole days from the instant in userInfo.birthDate to now; 6 days gives
            // false and 7 gives true. A string that cannot be parsed throws into the handler.
            val isEnoughSinceSignUp = Instant.parse(userInfo.birthDate)
                .daysUntil(Clock.System.now(), TimeZone.currentSystemDefault()) >= 7
            // A negative interval disables the request, zero only needs the sign-up period
            val isEnoughSinceLastDemand = when {
                // With an interval of 3, the last request must be at least 3 × 86,400,000 =
                // 259,200,000 ms old, as well as passing the seven-day check.
                reviewRequestDay < 0 -> false
                reviewRequestDay == 0 -> isEnoughSinceSignUp
                else -> isEnoughSinceSignUp
                        && (System.currentTimeMillis() - userInfo.lastReviewRequestMillis) >= (reviewRequestDay * DateUtils.DAY_IN_MILLIS)
            }
            // The count is fetched only for the one product that becomes the badge.
            val getReviewCount: suspend (String) -> Int? = { productId -> userRepo.getReviewCount(productId) }
            // Priority order is the first writable product, then the first order item, then the
            // first my-product, otherwise no badge. The order-item branch also runs when the
            // writable branch yields null.
            val reviewBadge = if (isEnoughSinceLastDemand) {
                writableProducts.firstOrNull()?.let {
                    ReviewBadge.WritableReview.withReviewRule(
                        it, getReviewCount(it.id)
                    )
                } ?: orderGoodsTest.firstOrNull().let { orderGoods ->
                    if (orderGoods != null) {
                        ReviewBadge.OrderProduct.withOrderProduct(
                            orderGoods, getReviewCount(orderGoods.id)
                        )
                    } else {
                        myProducts.firstOrNull()?.let {
                            ReviewBadge.MyPageProduct.withMyPageProduct(
                                it, getReviewCount(it.id)
                            )
                        }
                    }
                }
            } else {
                null
            }

            // All fields are replaced in one update, so collectors never see a half-loaded state.
            _uiStateFlow.update {
                it.copy(
                    isLoading = false,
                    hasError = false,
                    skinType = userInfo.skinType,
                    skinStatus = if (userInfo.skinType.isNullOrBlank()) {
                        // This applies only when no skin type is set. A missing age text becomes 0
                        // and a missing gender falls back to the fixed literal; age text that is
                        // not numeric throws into the handler.
                        SkinTypeMapper.map(
                            userRepo.userAgeText()?.toInt() ?: 0,
                            Gender.parse(userInfo.gender ?: "여성")
                        )
                    } else {
                        // Once a skin type exists, skinStatus is cleared rather than kept.
                        null
                    },
                    skinConcerns = userInfo.skinConcern,
                    skinTones = userInfo.skinTone,
                    myProductList = myProducts,
                    reviewBadge = reviewBadge,
                    userStats = userStats,
                    recentProductList = recentProducts,
                    userReviewPoint = reviewPoints,
                    writeReviewDraft = drafts.firstOrNull(),
                    userInfo = userInfo,
                    writableCount = writableProducts.size
                )

            }
        }
    }

    /**
     * The event is lost unless sideEffects is being collected at this moment.
     */
    fun emitReviewRefresh() {
        launch { _sideEvents.emit(AppComponent.ReviewRefresh) }
    }

    /**
     * A new instance is assigned on each call, never a shared one.
     */
    fun resetEvent() {
        _eventState.value = AwardCacheStrategy.Idle()
    }

    fun setEventDone() {
        _eventState.value = AwardCacheStrategy.Done()
    }

    /**
     * Uploads the photo through the Rx chain and reloads the whole page on success; on failure it
     * only calls onFail.
     */
    fun openLinkAndRefresh(uri: String, onFail: () -> Unit) {
        updateUserPhotoUseCase.updatePhoto(uri)
            .applySingleScheduler()
            .handle(
                { loadMyPageData() },
                { onFail() }
            )
    }


    // The my tab's API (BottomMyPageFragment), built on the my-page data above.

    private val isGuest = MutableStateFlow(false)
    /**
     * Product ids hidden during this ViewModel's lifetime; nothing here stores them anywhere else.
     */
    private val hiddenReviewRequests = MutableStateFlow<Set<String>>(emptySet())

    /** The my tab's state: the my-page data, for a guest only the guest flag, without the requests hidden. */
    val uiState: StateFlow<MyPageScreenState> = combine(_uiStateFlow, isGuest, hiddenReviewRequests) { state, guest, hidden ->
        MyPageScreenState.from(state, guest, hidden)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MyPageScreenState())

    /**
     * One buffer slot lets tryEmit succeed without suspending when the collector is busy.
     */
    private val _scrollToTopEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvent: SharedFlow<Unit> = _scrollToTopEvent.asSharedFlow()

    /**
     * Holds the gallery-permission snackbar state; only onGalleryPermissionDenied changes it.
     */
    private val _galleryPermissionSnackbar = MutableStateFlow(GalleryPermissionSnackbar())
    val galleryPermissionSnackbar: StateFlow<GalleryPermissionSnackbar> = _galleryPermissionSnackbar

    /** Loads the page for a signed-in user; a guest has no my-page data to load. */
    fun loadMyPage() {
        // A user counts as a guest whenever the repository has no user, and the flag is refreshed
        // on every call.
        val guest = userRepo.getUser() == null
        isGuest.value = guest
        if (!guest) loadMyPageData()
    }

    /** "Don't show for 7 days": the server is told and the request leaves the page now. */
    fun hideReviewRequest(item: ReviewRequestItem) {
        // The id is added first, so the request leaves the screen at once whatever the server call
        // does. dismissReviewRequest is not given the item.
        hiddenReviewRequests.update { it + item.productId }
        dismissReviewRequest()
    }

    fun requestScrollToTop() {
        // Returns false only when the single buffer slot is already full, and the request is then
        // dropped.
        _scrollToTopEvent.tryEmit(Unit)
    }

    fun onGalleryPermissionDenied() {
        // The count grows on each denial, so a repeated denial still yields a different state even
        // when the flag was already true.
        _galleryPermissionSnackbar.update { GalleryPermissionSnackbar(true, it.count + 1) }
    }

    /** The cropped profile picture is uploaded; the page reloads on success. */
    fun updateUserPhoto(uri: String, onFail: () -> Unit) = openLinkAndRefresh(uri, onFail)

    /** Opening the coupon box has seen the updated counts. */
    fun onCouponButtonClick() = clearUserStatsFlag()

    /** Opening my events has seen the latest event win. */
    fun onMyEventButtonClick() = updateLastEventWinning()

    /** A user the signed-in user blocked (their reviews are shown folded). */
    data class BlockedUser(val userId: Int)

    /**
     * The value stays null until the first reset finishes.
     */
    private val blockedUsersData = androidx.lifecycle.MutableLiveData<List<BlockedUser>>()

    /** The users the signed-in user blocked; read again by [reset]. */
    val blockedUsers: androidx.lifecycle.LiveData<List<BlockedUser>>
        get() {
            // The list loads lazily on first read; after a failure the value is an empty list, so
            // later reads do not retry.
            if (blockedUsersData.value == null) reset()
            return blockedUsersData
        }

    /** Reads the block list again (a list is shown anew). */
    fun reset() {
        // Values are set on the main thread, as LiveData.setValue requires. Any error gives an
        // empty list, and the subscription is held in compositeDisposable.
        compositeDisposable.add(
            userRepo.getUserBlocks()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ blocks -> blockedUsersData.value = blocks.map { BlockedUser(it.blockedUserId) } }, { blockedUsersData.value = emptyList() })
        )
    }
}
