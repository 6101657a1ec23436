/*
 * Drives the home header: a new-notice flag, the cart badge text, and one-shot actions and
 * effects. mapIntent turns intents into UiAction values, and handleAction runs them. Each action
 * either refreshes notice state, reloads the cart count, or re-emits itself on eventFlow. Notice
 * state lives in NoticeConfirmTime, and every change there is followed by reading hasNewNotice
 * back into loadingFlow.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.intent.LoginIntentFactory
import app.intent.ProfileNavigator
import mvi.Intent2
import kk.UiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.DateExtension
import kr.co.dralero.valrazo.domain.home.usecase.GetStatusLandingUseCase
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResponse
import oj.NoticeConfirmTime
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import base.MviViewModel

class HomeViewModel(
    private val getStatusLandingUseCase: GetStatusLandingUseCase,
    private val noticeConfirmTime: NoticeConfirmTime,
    private val shoppingRepository: ShoppingRepository,
    private val createMyNewsIntent: ProfileNavigator,
    private val createCartIntent: LoginIntentFactory
) : MviViewModel() {

    /**
     * Despite its name, this is true when NoticeConfirmTime reports a new notice. Every write
     * comes from hasNewNotice.
     */
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    /**
     * Cart badge text. It is null when there is nothing to show, otherwise at most three
     * characters, such as 7 or 99+.
     */
    private val _badgeCountFlow = MutableStateFlow<String?>(null)
    val badgeCountFlow: StateFlow<String?> = _badgeCountFlow

    /**
     * It has no replay or buffer, so an action emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiAction>()
    val eventFlow: SharedFlow<UiAction> = _eventFlow

    /** One-shot effects for the view (PreLoadIcon: load the home icons ahead); kept for one late collector. */
    private val _effectFlow = MutableSharedFlow<kk.UiEffect>(replay = 1)
    val effectFlow: SharedFlow<kk.UiEffect> = _effectFlow

    /**
     * Each effect is emitted on viewModelScope. Only the latest one is replayed to a new
     * collector.
     */
    fun sendEffect(effect: kk.UiEffect) {
        viewModelScope.launch { _effectFlow.emit(effect) }
    }

    fun openCart(context: Context) {
        EventLogger.log(
            context,
            LogEvent.EventType.VIEW_CART,
            bundleOf("ui_name" to "actionbar_cart_btn")
        )
        context.startActivity(createCartIntent.createIntent(context))
    }

    /**
     * Each response first stores the notice date as millis and then re-reads hasNewNotice, so the
     * flag reflects the new date. Errors are only printed, and they end the collection.
     */
    fun observeStatusLanding() {
        viewModelScope.launch {
            getStatusLandingUseCase.invoke()
                .catch { throwable -> throwable.printStackTrace() }
                .collect { response ->
                    noticeConfirmTime.saveNoticeTime(DateExtension.toMillis(response.noticeDate))
                    _loadingFlow.value = noticeConfirmTime.hasNewNotice()
                }
        }
    }

    fun openNotice(context: Context) {
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "notice_btn")
        )
        val intent = createMyNewsIntent.openProfile(context)
        // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun refreshNoticeConfirm() {
        val newLoading = noticeConfirmTime.hasNewNotice()
        _loadingFlow.value = newLoading
    }

    fun confirmNoticeTime(time: Long) {
        // The confirmed time is saved first so that the following hasNewNotice sees it.
        noticeConfirmTime.saveConfirmTime(time)
        val newLoading = noticeConfirmTime.hasNewNotice()
        _loadingFlow.value = newLoading
    }

    private fun emitAction(action: UiAction) {
        viewModelScope.launch { _eventFlow.emit(action) }
    }

    /**
     * Only the six listed intent types map to actions. Any other Intent2 throws
     * IllegalStateException.
     */
    override fun mapIntent(intent: Intent2): UiAction {
        return when (intent) {
            is DismissBannerIntent -> DismissBannerAction.INSTANCE
            is RetryIntent -> RetryAction.INSTANCE
            is OpenBrandTalkIntent -> OpenBrandTalkAction.INSTANCE
            is UpdateNewNoticeIntent -> UpdateNewNoticeAction(intent.time)
            is RefreshNoticeIntent -> RefreshNoticeAction.INSTANCE
            is SelectTabIntent -> SelectTabAction.INSTANCE
            else -> throw IllegalStateException("Unknown Intent : $intent")
        }
    }

    /**
     * Retry and SelectTab are forwarded unchanged to eventFlow, and the rest run here. Each
     * DismissBanner starts another observeStatusLanding collection. RefreshNotice reloads the cart
     * count.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is DismissBannerAction -> observeStatusLanding()
            is RetryAction -> emitAction(action)
            is OpenBrandTalkAction -> refreshNoticeConfirm()
            is UpdateNewNoticeAction -> confirmNoticeTime(action.time)
            is RefreshNoticeAction -> loadStatusLanding()
            is SelectTabAction -> emitAction(action)
        }
    }

    /** Back on a screen (the award home's bar): the cart badge is read again. */
    fun onScreenResume() = loadStatusLanding()

    /**
     * Despite its name, this reads the cart count, not the landing status. The subscription is
     * added to the composite disposable.
     */
    private fun loadStatusLanding() {
        getCompositeDisposable().add(
            shoppingRepository.getCartCount()
                .subscribeResponse(
                    { response ->
                        val count = response.count
                        // For example, null or 0 gives null, 5 gives "5", and 100 gives "99+". The
                        // second handler also clears the badge.
                        val text = when {
                            count == null || count <= 0 -> null
                            count > 99 -> "99+"
                            else -> count.toString()
                        }
                        _badgeCountFlow.value = text
                    },
                    { _badgeCountFlow.value = null }
                )
        )
    }
}
