package kr.co.dralero.valrazo.presentation.search.viewmodel

import base.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State the text search result tabs share through their host fragment: whether the visible tab's
 * list is being scrolled down (the host hides its floating button meanwhile).
 */
class TextSearchViewModel : BaseViewModel2() {
    private val scrollingDown = MutableStateFlow(false)
    val isScrollingDown: StateFlow<Boolean> = scrollingDown.asStateFlow()

    fun setScrollingDown(isScrollingDown: Boolean) {
        scrollingDown.value = isScrollingDown
    }
}
