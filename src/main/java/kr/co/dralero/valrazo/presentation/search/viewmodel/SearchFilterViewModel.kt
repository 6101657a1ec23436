/*
 * Holds search-filter state: a tab id starting at SearchTab.ALL's id, a selected index of -1
 * before any choice, and a clear callback, each writable only through its update method.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import base.BaseViewModel2
import search.model.SearchTab

class SearchFilterViewModel : BaseViewModel2() {
    var tabId: String = SearchTab.ALL.id
        private set
    var selectedIndex: Int = -1
        private set

    var clearAction: () -> Unit = {}
        private set

    fun updateClearAction(clear: () -> Unit) {
        clearAction = clear
    }

    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun updateTabId(tabId: String) {
        this.tabId = tabId
    }
}
