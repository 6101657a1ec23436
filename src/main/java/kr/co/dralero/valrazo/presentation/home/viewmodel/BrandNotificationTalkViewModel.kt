/*
 * Loads the brand notification talk through the use case and exposes it as a state flow that
 * starts at Loading. Fetch runs loadTalk. OnScroll turns the talk's autoRefresh flag off and back
 * on one second later. Only one re-enable job is pending at a time, so repeated scrolls restart
 * the wait.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.dralero.valrazo.domain.home.usecase.GetBrandNotificationTalkUseCase
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalkUiState
import base.BaseViewModel
import vi.launch

class BrandNotificationTalkViewModel(
    private val getBrandNotificationTalkUseCase: GetBrandNotificationTalkUseCase,
) : BaseViewModel() {

    /**
     * Holds only the pending re-enable job from startAutoRefresh. It is cancelled on each new
     * scroll and in onCleared.
     */
    private var loadJob: Job? = null

    private val _state = MutableStateFlow<BrandNotificationTalkEvent>(BrandNotificationTalkEvent.Loading)
    val stateFlow: StateFlow<BrandNotificationTalkEvent> = _state.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }

    fun handleIntent(intent: HomeIntent) {
        when (intent) {
            HomeIntent.Fetch -> loadTalk()
            HomeIntent.OnScroll -> startAutoRefresh()
        }
    }

    fun loadTalk() {
        launch {
            getBrandNotificationTalkUseCase.invoke().onSuccess {
                // A count of zero or less picks Empty, which keeps only the title. Any positive
                // count maps the whole result into Talk. Only the success branch writes state, so
                // otherwise the previous state stays.
                if (it.count > 0) {
                    // 알림 톡이 있을 때
                    _state.value = BrandNotificationTalkEvent.Success(BrandNotificationTalkUiState.Talk.from(it))
                } else {
                    _state.value = BrandNotificationTalkEvent.Success(BrandNotificationTalkUiState.Empty(it.title))
                }
            }
        }
    }

    // 스크롤 중에는 끄고 1초 뒤 다시 켠다
    fun startAutoRefresh() {
        setAutoRefresh(false)
        // Cancelling first means a burst of scrolls, for example at 0 ms and 600 ms, turns
        // autoRefresh back on once, at 1600 ms.
        loadJob?.cancel()
        loadJob = launch {
            delay(1000L)
            setAutoRefresh(true)
        }
    }

    fun setAutoRefresh(autoRefresh: Boolean) {
        val event = _state.value
        // Only a Success holding a Talk is changed. Loading or Empty is left untouched, so a
        // scroll before the talk arrives does nothing. The copy keeps every other Talk field.
        if (event is BrandNotificationTalkEvent.Success) {
            val voter = event.data
            if (voter is BrandNotificationTalkUiState.Talk) {
                _state.value = BrandNotificationTalkEvent.Success(voter.copy(autoRefresh = autoRefresh))
            }
        }
    }

}
