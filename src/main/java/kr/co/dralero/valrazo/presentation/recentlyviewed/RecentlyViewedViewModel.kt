package kr.co.dralero.valrazo.presentation.recentlyviewed

import base.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl

/**
 * The products viewed from a result list while it lives, and the signed-in user's recently viewed
 * products (loaded on [RecentlyViewedContract.Event.Refresh]), so the list can mark them as seen.
 */
class RecentlyViewedViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {
    private val viewed = MutableStateFlow<Set<Int>>(emptySet())
    val recentlyViewedProducts: StateFlow<Set<Int>> = viewed.asStateFlow()

    fun onAction(action: Action) {
        when (action) {
            is Action.ProductViewed -> viewed.value = viewed.value + action.productId
        }
    }

    fun onEvent(event: RecentlyViewedContract.Event) {
        when (event) {
            // A signed-out user has no history: the products viewed here stay as they are.
            RecentlyViewedContract.Event.Refresh -> launch {
                runCatching { searchRepository.fetchSearchFilters() }
                    .onSuccess { histories -> viewed.value = viewed.value + histories.map { it.productId } }
            }
        }
    }

    fun isViewed(productId: Int?): Boolean = productId != null && productId in viewed.value

    sealed interface Action {
        /** The product detail of [productId] was opened from the list and closed again. */
        data class ProductViewed(val productId: Int) : Action
    }

    /** The viewed products, under the name the ALL tab reads them by. */
    val uiState: StateFlow<Set<Int>> get() = recentlyViewedProducts

    private val events = MutableSharedFlow<RecentlyViewedEvent>(extraBufferCapacity = 8)
    /** Each change to the viewed products, as it is made. */
    val sideEffect: SharedFlow<RecentlyViewedEvent> = events.asSharedFlow()

    fun updateRecentlyViewed(event: RecentlyViewedEvent) {
        when (event) {
            is RecentlyViewedEvent.Remove -> onAction(Action.ProductViewed(event.productId))
        }
        events.tryEmit(event)
    }

    sealed interface RecentlyViewedEvent {
        /** [productId] leaves the list's unviewed products: its detail was opened and closed again. */
        data class Remove(val productId: Int) : RecentlyViewedEvent
    }
}
