package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search bar state of SearchRecentlyViewedActivity: the typed [query] and the action that
 * clears the field's focus, handed over by the toolbar while it is shown.
 */
class SearchRecentlyViewedViewModel : ViewModel() {

    val query = MutableStateFlow("")

    private var clearFocusAction: (() -> Unit)? = null

    fun setClearFocusAction(action: (() -> Unit)?) {
        clearFocusAction = action
    }

    fun clearFocus() {
        clearFocusAction?.invoke()
    }
}
