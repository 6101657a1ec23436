package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import base.BaseViewModel2
import kotlinx.coroutines.launch
import mypage.Terms

/**
 * The policy texts of the terms screen (terms/{kind}); each kind is read from the server once and
 * kept for the screen's tabs. A failed read (or a reply without data) ends in a failure.
 */
class TermsViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    private val texts = mutableMapOf<String, MutableLiveData<Result<Terms>>>()

    fun terms(kind: String): LiveData<Result<Terms>> = texts.getOrPut(kind) {
        MutableLiveData<Result<Terms>>().also { load(kind, it) }
    }

    private fun load(kind: String, target: MutableLiveData<Result<Terms>>) {
        viewModelScope.launch {
            target.value = runCatching {
                api.getTerms(kind).data ?: throw IllegalStateException("no $kind text")
            }
        }
    }
}
