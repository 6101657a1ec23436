package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import mvi.Intent2
import week.HwahaeWeekChecker

class WeekBannerViewModel(private val valrazoWeekChecker: HwahaeWeekChecker) : BaseViewModel() {

    /**
     * Stays false until ShowValraZoWeek is handled; setting value must happen on the main thread.
     */
    private val _visible = MutableLiveData<Boolean>(false)
    val visible : LiveData<Boolean> = _visible

    fun handleIntent(intent: WeekIntent) {
        when (intent) {
            is WeekIntent.ShowValraZoWeek -> _visible.value = valrazoWeekChecker.shouldShowBanner()
        }
    }

    sealed class WeekIntent : Intent2 {
        data object ShowValraZoWeek : WeekIntent()
    }

    /**
     * These ask valrazoWeekChecker on each call; nothing is cached here.
     */
    fun isWeekActive(): Boolean = valrazoWeekChecker.isWeekActive()

    fun getWeekLabel(): String = valrazoWeekChecker.weekLabel()

    fun getWeekNumber(): Int = valrazoWeekChecker.weekNumber()

    // The my tab's week band (BottomMyPageFragment): the week page's link while the week runs
    // (null: no band), and the dark status bar the band sits under. Both are checked on Resume.
    sealed class Action {
        data object Resume : Action()
    }

    private val _valraZoWeekLink = MutableLiveData<String?>(null)
    val valraZoWeekLink: LiveData<String?> = _valraZoWeekLink

    private val _isDarkStatusBar = MutableLiveData(false)
    val isDarkStatusBar: LiveData<Boolean> = _isDarkStatusBar

    fun dispatch(action: Action) {
        when (action) {
            Action.Resume -> {
                handleIntent(WeekIntent.ShowValraZoWeek)
                val link = valrazoWeekChecker.weekLink()
                _valraZoWeekLink.value = link
                _isDarkStatusBar.value = link != null
            }
        }
    }

}
