/*
 * Handles the return-user shopping screens by turning ShoppingReturnUserIntent values into two
 * state flows and a stream of one-shot BannerEvent values. handleIntent starts coroutines in
 * viewModelScope. loadTarget fetches the target and passes it to loadBanners, which computes the
 * banner visibility in state. loadBanners can trigger refreshState, which chooses between payback
 * points and the purchase-confirm and point-exchange banners for productState. Persisted show
 * flags are written through the update use cases, and dismissing the home banner reloads banners
 * so state picks up the new flag.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import productdetail.ProductDetailUiModel
import returnuser.ShoppingReturnUserTarget
import benefit.BannerEvent
import benefit.ShoppingReturnUserBannerViewState
import benefit.ShoppingReturnUserBenefitBanner
import benefit.ShoppingReturnUserHomeBanner
import benefit.ShoppingReturnUserIntent
import benefit.ShoppingReturnUserShoppingHomeViewState
import returnuserusecase.GetPaybackPointsUseCase
import returnuserusecase.GetShoppingReturnUserBannerUseCase
import returnuserusecase.GetShoppingReturnUserTargetUseCase
import returnuserusecase.GetShowShoppingReturnUserHomeBannerUseCase
import returnuserusecase.UpdateShowShoppingReturnUserHomeBannerUseCase
import returnuserusecase.UpdateShowShoppingReturnUserProductDetailTooltipUseCase
import shoppingmodel.PointExchange
import shoppingmodel.PurchaseConfirm

internal class ShoppingReturnUserViewModel(
    private val getShoppingReturnUserTargetUseCase: GetShoppingReturnUserTargetUseCase,
    private val getShoppingReturnUserBannerUseCase: GetShoppingReturnUserBannerUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getShowShoppingReturnUserHomeBannerUseCase: GetShowShoppingReturnUserHomeBannerUseCase,
    private val updateShowShoppingReturnUserHomeBannerUseCase: UpdateShowShoppingReturnUserHomeBannerUseCase,
    private val updateShowShoppingReturnUserProductDetailTooltipUseCase: UpdateShowShoppingReturnUserProductDetailTooltipUseCase,
    private val getPaybackPointsUseCase: GetPaybackPointsUseCase,
    private val getPurchaseConfirmBannerUseCase: GetShoppingInfoUseCase,
    private val getPointExchangeBannerUseCase: GetShoppingDataUseCase,
): BaseViewModel() {

    /**
     * Created with no replay or extra buffer, so an event emitted while no one collects events is
     * dropped rather than queued for a later collector.
     */
    private val intents = MutableSharedFlow<BannerEvent>()
    val events: SharedFlow<BannerEvent> = intents

    /**
     * Banner visibility for the home, shopping home and benefit areas, written only by
     * loadBanners.
     */
    private val mutableState = MutableStateFlow(ShoppingReturnUserBannerViewState.initial())
    val state: StateFlow<ShoppingReturnUserBannerViewState> = mutableState

    /**
     * Target and product-detail extras, written only by refreshState.
     */
    private val mutableProductState = MutableStateFlow(ShoppingReturnUserShoppingHomeViewState.initial())
    val productState: StateFlow<ShoppingReturnUserShoppingHomeViewState> = mutableProductState

    /**
     * Every branch either starts its own coroutine or emits an event, so this returns at once and
     * never waits for loading to finish.
     */
    fun handleIntent(intent: ShoppingReturnUserIntent) {
        when (intent) {
            is ShoppingReturnUserIntent.LoadTarget -> loadTarget()
            is ShoppingReturnUserIntent.Load -> {
                // Both calls launch separate coroutines, so the banner load and the product
                // refresh run with no fixed order between them.
                loadTarget()
                refreshState(intent.onFinish)
            }
            is ShoppingReturnUserIntent.RefreshBanners -> showHomeBanner()
            is ShoppingReturnUserIntent.ShowHomeBanner -> showHomeBanner()
            is ShoppingReturnUserIntent.CloseHomeBanner -> {
                // The event to the screen and the persisted dismissal are launched independently,
                // so the UI can react before the flag is stored.
                emitEffect(BannerEvent.CloseHomeBanner.INSTANCE)
                dismissHomeBanner()
            }
            is ShoppingReturnUserIntent.RefreshState -> refreshState(intent.onFinish)
            is ShoppingReturnUserIntent.DismissProductDetailTooltip -> dismissProductDetailTooltip()
            is ShoppingReturnUserIntent.ShowGuideBottomSheet -> emitEffect(BannerEvent.ShowGuideBottomSheet.INSTANCE)
            is ShoppingReturnUserIntent.GoShoppingHome -> emitEffect(BannerEvent.GoShoppingHome.INSTANCE)
            is ShoppingReturnUserIntent.ImpressionHomeBanner -> {
                emitEffect(BannerEvent.ImpressionHomeBanner.INSTANCE)
            }

            is ShoppingReturnUserIntent.ClickHomeBanner -> emitEffect(BannerEvent.ClickHomeBanner.INSTANCE)
            is ShoppingReturnUserIntent.ImpressionBenefitBanner -> emitEffect(BannerEvent.ImpressionBenefitBanner.INSTANCE)
            is ShoppingReturnUserIntent.ClickBenefitBanner -> emitEffect(BannerEvent.ClickBenefitBanner.INSTANCE)
        }
    }

    private fun loadTarget() {
        // Failures are swallowed, so a failed target fetch leaves state exactly as it was and
        // nothing is reported.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(exceptionHandler) {
            val returnUserTarget = getShoppingReturnUserTargetUseCase.execute()
            loadBanners(returnUserTarget)
        }
    }

    private fun refreshState(onFinish: () -> Unit) {
        // On failure onFinish still runs, so a caller's loading indicator ends, but productState
        // keeps its old values.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> onFinish() }

        viewModelScope.launch(exceptionHandler) {
            val returnUserTarget = getShoppingReturnUserTargetUseCase.execute()

            // Points are fetched only for targets; a non-target gets an empty list without a call.
            val paybackPoints = if (!returnUserTarget.isTarget) {
                emptyList()
            } else {
                try {
                    getPaybackPointsUseCase.execute()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
            }

            // The purchase-confirm banner is only for non-targets; a target gets the empty model.
            val purchaseConfirmBanner = if (returnUserTarget.isTarget) {
                PurchaseConfirm.empty()
            } else {
                try {
                    getPurchaseConfirmBannerUseCase.execute()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PurchaseConfirm.empty()
                }
            }.let { ProductDetailUiModel.PurchaseConfirmBanner.from(it) }

            // Point exchange is fetched only for a non-target whose purchase-confirm banner is
            // hidden. For example, a target gets both banners empty, and a non-target with a shown
            // confirm banner gets only that one.
            val pointExchangeBanner = if (returnUserTarget.isTarget || purchaseConfirmBanner.isShow) {
                PointExchange.empty()
            } else {
                try {
                    getPointExchangeBannerUseCase.execute()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PointExchange.empty()
                }
            }.let { ProductDetailUiModel.PointExchangeBanner.from(it) }

            // One update sets all four fields, so collectors never see the target paired with
            // stale banners.
            mutableProductState.update {
                it.copy(
                    target = returnUserTarget,
                    paybackPoints = paybackPoints,
                    purchaseConfirmBanner = purchaseConfirmBanner,
                    pointExchangeBanner = pointExchangeBanner,
                )
            }
            // Reached only after the state is written, so onFinish means the new values are
            // visible.
            onFinish()
        }
    }

    private fun showHomeBanner() {
        viewModelScope.launch {
            // Only the stored flag changes here; state.home.show reflects it on the next
            // loadBanners run.
            updateShowShoppingReturnUserHomeBannerUseCase.execute(show = true)
        }
    }

    private fun dismissHomeBanner() {
        viewModelScope.launch {
            updateShowShoppingReturnUserHomeBannerUseCase.execute(show = false)
            // Runs after the flag is stored, so the reload reads show = false and hides both home
            // banners, using the target already held in state.
            loadBanners(state.value.target)
        }
    }

    private fun dismissProductDetailTooltip() {
        viewModelScope.launch {
            updateShowShoppingReturnUserProductDetailTooltipUseCase.execute(show = false)
        }
    }

    private fun loadBanners(target: ShoppingReturnUserTarget) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(exceptionHandler) {
            // With no user, the banner use case receives an empty id.
            val userId = getUserUseCase.execute()?.id.orEmpty()
            val defaultBannerModel = FeatureFlags.returnUserPaybackBanner()
            val banner = getShoppingReturnUserBannerUseCase.execute(target, userId, defaultBannerModel)

            // Awaited right away, so this is a plain sequential call after the banner fetch.
            val showBannerHome = async { getShowShoppingReturnUserHomeBannerUseCase.execute() }.await()

            mutableState.update { current ->
                // Refresh the shopping home state when the target status changed or the user is no target
                if (current.target.isTarget != target.isTarget || !target.isTarget) {
                    // The refresh runs in its own coroutine with an empty onFinish, and the
                    // condition compares against the target held before this update.
                    handleIntent(ShoppingReturnUserIntent.RefreshState {})
                }
                // The home and shopping-home banners need the target, the banner's own flag and
                // the stored flag. For example, a target with showBannerHome true but a stored
                // flag of false stays hidden. The benefit banner ignores the stored flag.
                current.copy(
                    target = target,
                    banner = banner,
                    home = ShoppingReturnUserHomeBanner(
                        show = target.isTarget && banner.showBannerHome && showBannerHome,
                        text = banner.bannerText,
                    ),
                    shoppingHome = ShoppingReturnUserHomeBanner(
                        show = target.isTarget && banner.showBannerShoppingHome && showBannerHome,
                        text = banner.bannerText,
                    ),
                    benefit = ShoppingReturnUserBenefitBanner(
                        show = target.isTarget && banner.showBannerBenefit,
                        title = banner.benefitTitle,
                        subTitle = banner.benefitSubTitle,
                    ),
                )
            }
        }
    }

    private fun emitEffect(event: BannerEvent) {
        // Each event gets its own coroutine, so a caller never suspends on emit.
        viewModelScope.launch {
            intents.emit(event)
        }
    }

    // The names the return-user screens use for the members above.
    val uiState: StateFlow<ShoppingReturnUserBannerViewState> get() = state
    val shoppingReturnUser: StateFlow<ShoppingReturnUserBannerViewState> get() = state
    fun sendIntent(intent: ShoppingReturnUserIntent) = handleIntent(intent)
    fun dispatchIntent(intent: ShoppingReturnUserIntent) = handleIntent(intent)
}
