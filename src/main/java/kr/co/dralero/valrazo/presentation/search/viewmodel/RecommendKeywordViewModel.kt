/*
 * Holds recommended keywords for the UI as read-only state that starts empty, and passes user-id
 * lookups straight through to their use case.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.ObserveAutocomplete
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase

class RecommendKeywordViewModel(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getRecommendKeywordsUseCase: ObserveAutocomplete
) : BaseViewModel2() {

    private val _keywordsFlow: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())

    val keywordsFlow: StateFlow<List<String>> = _keywordsFlow

    fun loadRecommendKeywords() {
        viewModelScope.launch {
            // Collection runs in viewModelScope until the view model is cleared. A failing stream
            // emits one empty list instead of an error, so observers then see no keywords. Each
            // call starts another collector.
            getRecommendKeywordsUseCase
                .observeAutocomplete(7)
                .catch { emit(emptyList()) }
                .collect { _keywordsFlow.value = it }
        }
    }

    fun getUserId() = getUserIdUseCase.execute()
}
