package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase

/**
 * The withdrawal's last step: leaves the service with the reasons the user gave. One request at
 * a time; the state ends in Withdrawn, or Failed with the server's message.
 */
class WithdrawViewModel(private val withdrawUserUseCase: WithdrawUserUseCase) : BaseViewModel() {

    sealed class WithdrawState {
        object Idle : WithdrawState()
        object Withdrawing : WithdrawState()
        object Withdrawn : WithdrawState()
        data class Failed(val message: String?) : WithdrawState()
    }

    private val _state = MutableLiveData<WithdrawState>(WithdrawState.Idle)
    val state: LiveData<WithdrawState> = _state

    fun withdraw(reasonCodes: List<String>, reasonText: String?) {
        if (_state.value == WithdrawState.Withdrawing || _state.value == WithdrawState.Withdrawn) return
        _state.value = WithdrawState.Withdrawing
        withdrawUserUseCase.execute(reasonCodes, reasonText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _state.value = WithdrawState.Withdrawn }, { _state.value = WithdrawState.Failed(it.message) })
            .addTo(compositeDisposable)
    }
}
