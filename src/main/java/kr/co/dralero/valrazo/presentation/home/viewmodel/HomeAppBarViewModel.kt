/*
 * Holds the home app bar's scroll state and its expand requests. mapIntent turns each AppBarIntent
 * into the matching AppBarAction, and handleAction applies it. An offset change overwrites offset
 * and totalScrollRange in the state flow, while an expand request emits true on a shared flow.
 * Shadow and shopping-tab visibility are separate state flows set directly through their setters,
 * outside this intent path. Any intent or action that is not an app bar one throws
 * IllegalStateException.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import base.MviViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.Intent2
import mvi.IntentEffect
import kk.UiAction

internal class HomeAppBarViewModel : MviViewModel() {

    /**
     * Starts with offset 0 and totalScrollRange 0 until the first OffsetChange arrives.
     */
    private val layoutState = MutableStateFlow(AppBarLayoutViewState())
    val uiState: StateFlow<AppBarLayoutViewState> = layoutState

    /**
     * This flow has no replay and no buffer, so an expand event emitted while nothing collects is
     * dropped. A later collector never sees it.
     */
    private val _expandEvents = MutableSharedFlow<Boolean>()
    val expandEvents: SharedFlow<Boolean> = _expandEvents

    private val shadowVisible = MutableStateFlow(false)

    /** Whether the app bar draws its shadow: while the tab's list under it is scrolled from its top. */
    val shadowState: StateFlow<Boolean> = shadowVisible

    /**
     * StateFlow skips values equal to the current one, so setting the same visibility twice does
     * not notify collectors again.
     */
    fun changeShadowState(visible: Boolean) {
        shadowVisible.value = visible
    }

    private val shoppingTabVisibleMutable = MutableStateFlow(true)

    /** Whether the shopping tab is the one on screen; its rolling banners roll only then. */
    val shoppingTabVisible: StateFlow<Boolean> = shoppingTabVisibleMutable

    fun setShoppingTabVisible(visible: Boolean) {
        shoppingTabVisibleMutable.value = visible
    }

    override fun mapIntent(intent: Intent2): UiAction {
        return when (intent) {
            is AppBarIntent -> when (intent) {
                is AppBarIntent.OffsetChange -> AppBarAction.OffsetChange(intent.offset, intent.totalScrollRange)

                is AppBarIntent.ExpandAppBar -> AppBarAction.ExpandAppBar
            }

            else -> throw IllegalStateException("Unknown Intent : $intent")
        }
    }

    override fun handleAction(action: UiAction) {
        when (action) {
            is AppBarAction -> when (action) {
                is AppBarAction.OffsetChange -> updateOffset(action.offset, action.totalScrollRange)

                is AppBarAction.ExpandAppBar -> {
                    // emit suspends, so it runs in viewModelScope, and a pending emit is cancelled
                    // when the view model is cleared.
                    viewModelScope.launch {
                        _expandEvents.emit(true)
                    }
                }
            }

            else -> throw IllegalStateException("Unknown Action : $action")
        }
    }

    private fun updateOffset(offset: Int, totalScrollRange: Int) {
        // update retries its copy if another writer changed the state meanwhile, so concurrent
        // offset changes are not lost.
        layoutState.update {
            it.copy(offset = offset, totalScrollRange = totalScrollRange)
        }
    }

    sealed interface AppBarIntent : Intent2 {
        data class OffsetChange(val offset: Int, val totalScrollRange: Int) : AppBarIntent
        data object ExpandAppBar : AppBarIntent
    }

    data class AppBarLayoutViewState(
        val offset: Int = 0,
        val totalScrollRange: Int = 0
    ): IntentEffect

    /**
     * Mirrors AppBarIntent one to one; mapIntent copies the offset and totalScrollRange fields
     * across unchanged.
     */
    sealed interface AppBarAction : UiAction {
        data class OffsetChange(val offset: Int, val totalScrollRange: Int) : AppBarAction
        data object ExpandAppBar : AppBarAction
    }
}
