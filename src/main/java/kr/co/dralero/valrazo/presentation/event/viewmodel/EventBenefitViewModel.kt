package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import app.intent.EventApplyHistoryIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.valrazo.designsystem.component.snackbar.SnackBarPosition

/**
 * The benefit tab's top part: the user's points, coupons and whether an event they applied to has
 * news (the rewards buttons and the top bar), the buttons' clicks, and the error snack bar.
 */
class EventBenefitViewModel(private val api: ValrazoApi) : ViewModel() {

    sealed class RewardState {
        data object Loading : RewardState()

        data class Loaded(
            val title: String,
            val subTitle: String,
            val pointText: String,
            val couponText: String,
            val hasNewEvent: Boolean,
        ) : RewardState()

        /** The user's rewards could not be read (a guest, or the server failed). */
        data class Failed(val message: String?) : RewardState()
    }

    sealed class TotalScrollTopEvent {
        data object None : TotalScrollTopEvent()
        data class Show(val id: Long) : TotalScrollTopEvent()
    }

    /** The snack bar's message; each new message gets a new id, so it is shown once. */
    data class SnackBarEvent(
        val snackBarMessage: String = "",
        val snackBarPosition: SnackBarPosition = SnackBarPosition.ABOVE_BOTTOM_BAR,
        val snackBarId: Long = 0L,
    )

    /** The screen's clicks and loads. */
    sealed class EventBenefitViewIntent {
        data object Init : EventBenefitViewIntent()
        data object Point : EventBenefitViewIntent()
        data object Coupon : EventBenefitViewIntent()
        data class MyEvent(val hasNewEvent: Boolean) : EventBenefitViewIntent()
    }

    /** What the fragment sends. */
    sealed class Intent {
        /** The user opened their event history: its news is seen. */
        data object MyEvent : Intent()
        data object Retry : Intent()
        data class ShowError(val message: String?, val errorCode: Int?, val errorType: String?) : Intent()
    }

    /** What the fragment carries out: open the coupon box, the point list, the event history on a tab. */
    sealed class ViewEvent {
        data object CouponClick : ViewEvent()
        data object PointClick : ViewEvent()
        /** [eventId] is the event history's tab: the winners when there is news, else the applied events. */
        data class MyEventClick(val eventId: Int) : ViewEvent()
    }

    private val mutableRewardState = MutableStateFlow<RewardState>(RewardState.Loading)
    val rewardState: StateFlow<RewardState> = mutableRewardState

    private val mutableEvents = MutableStateFlow(SnackBarEvent())
    val events: StateFlow<SnackBarEvent> = mutableEvents

    private val mutableTotalScrollTopEvent = MutableStateFlow<TotalScrollTopEvent>(TotalScrollTopEvent.None)
    val totalScrollTopEvent: StateFlow<TotalScrollTopEvent> = mutableTotalScrollTopEvent

    private val viewEventChannel = Channel<ViewEvent>(Channel.BUFFERED)

    fun viewEvents(): Flow<ViewEvent> = viewEventChannel.receiveAsFlow()

    fun dispatchIntent(intent: EventBenefitViewIntent) {
        when (intent) {
            is EventBenefitViewIntent.Init -> loadRewards()
            is EventBenefitViewIntent.Point -> viewEventChannel.trySend(ViewEvent.PointClick)
            is EventBenefitViewIntent.Coupon -> viewEventChannel.trySend(ViewEvent.CouponClick)
            is EventBenefitViewIntent.MyEvent -> viewEventChannel.trySend(
                ViewEvent.MyEventClick(
                    if (intent.hasNewEvent) EventApplyHistoryIntent.WINNER_TAB else EventApplyHistoryIntent.APPLIED_TAB
                )
            )
        }
    }

    fun process(intent: Intent) {
        when (intent) {
            is Intent.MyEvent -> markEventNewsSeen()
            is Intent.Retry -> loadRewards()
            is Intent.ShowError -> mutableEvents.value = SnackBarEvent(
                snackBarMessage = intent.message.orEmpty(),
                snackBarId = mutableEvents.value.snackBarId + 1,
            )
        }
    }

    /** The points the user's reviews earned, their coupons, and whether an event of theirs was announced since they last looked. */
    private fun loadRewards() {
        viewModelScope.launch {
            try {
                val points = api.getMyReviewPoints().data?.totalPoint ?: 0
                val coupons = api.getMyStats().data?.couponCount ?: 0
                val hasNewEvent = api.getStatusEvents(0L).await().data?.hasNewEvent ?: false
                mutableRewardState.value = RewardState.Loaded(
                    title = "%,dP".format(points),
                    subTitle = "쿠폰 ${coupons}장",
                    pointText = "%,d".format(points),
                    couponText = coupons.toString(),
                    hasNewEvent = hasNewEvent,
                )
            } catch (e: Exception) {
                mutableRewardState.value = RewardState.Failed(e.message)
            }
        }
    }

    private fun markEventNewsSeen() {
        viewModelScope.launch {
            try {
                api.updateLastEventWinning()
                val state = mutableRewardState.value
                if (state is RewardState.Loaded) mutableRewardState.value = state.copy(hasNewEvent = false)
            } catch (e: Exception) {
                process(Intent.ShowError(e.message, null, null))
            }
        }
    }
}
