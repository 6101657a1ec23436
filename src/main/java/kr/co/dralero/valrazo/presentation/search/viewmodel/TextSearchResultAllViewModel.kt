package kr.co.dralero.valrazo.presentation.search.viewmodel

import base.BaseViewModel2

/** The ALL tab's own view model: the figures of a result its view log sends. */
class TextSearchResultAllViewModel : BaseViewModel2() {
    /** One result as the view log reads it: its sections and counts; [skipLog] sends nothing. */
    data class UiData(
        val contents: List<SearchContent>,
        val productCount: Int,
        val goodsCount: Int,
        val reviewCount: Int,
        val skipLog: Boolean = false,
    )
}
