/*
 * Loads the shopping tabs and tracks which tab position is selected. It can start on a tab
 * requested by its index value and falls back to the first position when that tab doesn't exist.
 * When a requested tab can't be found, a message string is sent through eventFlow. It also reads
 * and stores the tooltip "do not show again" flag and exposes whether the tooltip should be
 * visible.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.co.dralero.valrazo.domain.shopping.usecase.GetMyShoppingTooltipDoNotShowAgainUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingTabsUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.SetShoppingFlagUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import kr.co.dralero.valrazo.presentation.shopping.model.ShoppingTab
import kr.co.dralero.valrazo.presentation.shopping.model.toShoppingTab
import kr.co.dralero.valrazo.R.string as StringRes
import base.BaseViewModel2
import io.reactivex.rxkotlin.addTo

class ShoppingTabViewModel(
    private val getShoppingTabsUseCase: GetShoppingTabsUseCase,
    private val getMyShoppingTooltipDoNotShowAgainUseCase: GetMyShoppingTooltipDoNotShowAgainUseCase,
    private val setMyShoppingTooltipDoNotShowAgainUseCase: SetShoppingFlagUseCase,
    private val context: Context,
) : BaseViewModel2() {

    private val _tabs = MutableLiveData<List<ShoppingTab>>()
    val tabs: LiveData<List<ShoppingTab>> = _tabs

    private val _selectedTabIndex = MutableLiveData<Int>()
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex

    /**
     * Created with no replay, so a message emitted while nothing collects is not kept.
     */
    private val _eventFlow = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = _eventFlow

    private val _tooltipVisible = MutableLiveData<Boolean>(false)
    val tooltipVisible: LiveData<Boolean> = _tooltipVisible

    fun loadTabs(tabIndex: Int?) {
        // A failed load is ignored, leaving tabs and selection as they were. The subscription is
        // added to the composite disposable.
        subscribeApi(getShoppingTabsUseCase(),
            { tabs ->
                _tabs.value = tabs.map {
                    it.toShoppingTab()
                }

                // Initial position 설정
                val initialItem =
                    if (tabIndex == null) null
                    else tabs.firstOrNull { it.index == tabIndex }
                // Example: with a request for 5 and tabs with indices [0,3], initialItem is null,
                // the fallback is the tab with index 0, and the selected position is 0.
                val fallback = initialItem ?: tabs.firstOrNull()
                // findTabPosition reads _tabs, which was set just above, so this lookup depends on
                // that order. The trailing 0 covers an empty tab list.
                _selectedTabIndex.value = fallback?.let {
                    findTabPosition(it.index) ?: 0
                } ?: 0

                // Cases: null gives no message because the null index equals the null initialItem
                // index. 0 gives no message. A found index gives no message. Only a nonzero index
                // with no matching tab, such as 5, emits the message.
                val shouldShowSnackbar = (tabIndex == null || tabIndex != 0) && tabIndex != initialItem?.index
                if (shouldShowSnackbar) {
                    launch {
                        _eventFlow.emit(context.getString(StringRes.invalid_deeplink_message))
                    }
                }
            }, { }).addTo(getCompositeDisposable())
    }

    /**
     * Returns a list position, not a tab index. The result is -1 when no tab matches and null
     * before any tabs are loaded.
     */
    fun findTabPosition(itemId: Int): Int? {
        return _tabs.value?.indexOfFirst { it.index == itemId }
    }

    fun selectTab(index: Int) {
        // Index 0 maps to position 0 without any lookup, even if no tab has index 0.
        val position = if (index == 0) {
            0
        } else {
            findTabPosition(index)
        }
        // Both null (tabs not loaded) and -1 (no match) select position 0 and emit the message.
        if (position != null && position != -1) {
            _selectedTabIndex.value = position
        } else {
            _selectedTabIndex.value = 0
            launch {
                _eventFlow.emit(context.getString(StringRes.invalid_deeplink_message))
            }
        }
    }

    /**
     * Besides returning the stored flag, this sets tooltipVisible to its opposite.
     */
    fun isTooltipDoNotShowAgain(): Boolean {
        val doNotShow = getMyShoppingTooltipDoNotShowAgainUseCase()
        _tooltipVisible.value = !doNotShow
        return doNotShow
    }

    /**
     * Only stores the flag; tooltipVisible is not changed here.
     */
    fun setTooltipDoNotShowAgain(checked: Boolean) {
        setMyShoppingTooltipDoNotShowAgainUseCase.setFlag( checked)
    }
}
