/*
 * Loads the FAQ list on each loadFaqs call and exposes it through state, which starts as an empty
 * list.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import faq.GetFaqUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FaqViewModel(
    private val getFaqUseCase: GetFaqUseCase
) : BaseViewModel2() {

    private val mutableState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    val state: StateFlow<List<Any>> = mutableState

    fun loadFaqs() {
        viewModelScope.launch {
            getFaqUseCase()
                .catch {
                    // On failure state keeps its previous list, and because catch sits upstream of
                    // onCompletion, loading is still hidden.
                    sendError(BaseViewModel2.SearchFailedEvent())
                }
                .onStart {
                    // Runs before the use case flow is collected, so loading shows first.
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }.collect { faqs ->
                    mutableState.emit(faqs)
                }
        }
    }
}
