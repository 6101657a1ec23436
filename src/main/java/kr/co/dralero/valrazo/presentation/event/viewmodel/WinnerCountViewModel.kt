/*
 * Fetches the announced-winner count on request. handleIntent turns GetWinnerAnnounceCount into a
 * coroutine in viewModelScope, and that coroutine posts the result to winnerCount. If the call
 * fails, it posts 0 instead.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mvi.Intent2
import usecase.GetWinnerAnnounceCountUseCase

class WinnerCountViewModel(private val getWinnerAnnounceCountUseCase: GetWinnerAnnounceCountUseCase) : BaseViewModel() {

    private val mutableWinnerCount = MutableLiveData<Int>()
    val winnerCount:LiveData<Int> = mutableWinnerCount

    sealed interface WinnerCountIntent: Intent2 {
        data object GetWinnerAnnounceCount: WinnerCountIntent
    }

    fun handleIntent(intent: WinnerCountIntent) {
        when(intent) {
            is WinnerCountIntent.GetWinnerAnnounceCount -> fetchWinnerCount()
        }

    }

    private fun fetchWinnerCount() {
        // Each intent launches a separate fetch, so repeated requests can overlap, and whichever
        // finishes last sets the value.
        this@WinnerCountViewModel.viewModelScope.launch {
            mutableWinnerCount.postValue(async {
                // Falls back to 0 on failure, but lets cancellation through.
                try {
                    return@async getWinnerAnnounceCountUseCase.getWinnerAnnounceCount()
                } catch (e: Exception) {
                    // Kotlin's coroutine CancellationException is this same JVM class, so a
                    // cleared ViewModel ends the job without posting a count.
                    if (e is CancellationException) throw e
                    return@async 0
                }
            }.await())
        }
    }

}
