package kr.co.dralero.valrazo.presentation.recentlyviewed

import base.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The products viewed from a result list while it lives, so the list can mark them as seen. */
class RecentlyViewedViewModel : BaseViewModel2() {
    private val viewed = MutableStateFlow<Set<Int>>(emptySet())
    val recentlyViewedProducts: StateFlow<Set<Int>> = viewed.asStateFlow()

    fun onAction(action: Action) {
        when (action) {
            is Action.ProductViewed -> viewed.value = viewed.value + action.productId
        }
    }

    fun isViewed(productId: Int?): Boolean = productId != null && productId in viewed.value

    sealed interface Action {
        /** The product detail of [productId] was opened from the list and closed again. */
        data class ProductViewed(val productId: Int) : Action
    }
}
