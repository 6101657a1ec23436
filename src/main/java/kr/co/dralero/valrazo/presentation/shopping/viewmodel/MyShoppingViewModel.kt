package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import catalog.GoodsWish
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import search.ProductHistory

/**
 * My shopping (MyShoppingActivity): the cart count, the products the user viewed lately and the
 * goods on the wish list, and the user's taps as [Event]s that the activity logs and navigates on.
 */
class MyShoppingViewModel(
    private val shoppingRepository: ShoppingRepository,
) : BaseViewModel2() {

    sealed class Event {
        object BackPress : Event()
        object OpenCart : Event()
        object PointClick : Event()
        object CouponClick : Event()
        object OrderHistoryClick : Event()
        object InterestingProductClick : Event()
        object WishlistButtonClick : Event()
        object BrandFavoritesClick : Event()
        data class ProductClick(val index: Int, val productId: Int) : Event()
        data class GoodsClick(val index: Int, val goodsId: Int, val stampId: Int?) : Event()
        data class WishlistGoodsImpression(val index: Int, val stampId: Int?, val goodsId: Int) : Event()
        data class ProductImpression(val index: Int, val productId: Int) : Event()
    }

    data class UiState(
        val isLoading: Boolean = true,
        val cartCount: Int = 0,
        val viewedProducts: List<ProductHistory> = emptyList(),
        val wishGoods: List<GoodsWish> = emptyList(),
    )

    private val uiStateMutable = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateMutable

    // Buffered, so a tap made before the activity collects is delivered once it does.
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        load()
    }

    /** Loads the three parts; a part that fails stays empty (0 for the cart) without failing the others. */
    fun load() {
        viewModelScope.launch {
            val cartCount = runCatching { shoppingRepository.getCartCount().await().count }.getOrDefault(0)
            val viewedProducts = runCatching { shoppingRepository.getProductHistories() }.getOrDefault(emptyList())
            val wishGoods = runCatching { shoppingRepository.getGoodsWishes() }.getOrDefault(emptyList())
            uiStateMutable.value = UiState(false, cartCount, viewedProducts, wishGoods)
        }
    }

    private fun send(event: Event) {
        eventChannel.trySend(event)
    }

    /** The stamp of the wished goods [goodsId], null when it has none or is not on the list. */
    private fun stampOf(goodsId: Int): Int? = uiStateMutable.value.wishGoods.firstOrNull { it.goodsId == goodsId }?.stampId

    fun onBackClick() = send(Event.BackPress)

    fun onCartClick() = send(Event.OpenCart)

    fun onPointClick() = send(Event.PointClick)

    fun onCouponClick() = send(Event.CouponClick)

    fun onOrderHistoryClick() = send(Event.OrderHistoryClick)

    fun onInterestingProductClick() = send(Event.InterestingProductClick)

    fun onWishlistClick() = send(Event.WishlistButtonClick)

    fun onBrandFavoritesClick() = send(Event.BrandFavoritesClick)

    fun onProductClick(index: Int, productId: Int) = send(Event.ProductClick(index, productId))

    fun onGoodsClick(index: Int, goodsId: Int) = send(Event.GoodsClick(index, goodsId, stampOf(goodsId)))

    fun onGoodsImpression(index: Int, goodsId: Int) = send(Event.WishlistGoodsImpression(index, stampOf(goodsId), goodsId))

    fun onProductImpression(index: Int, productId: Int) = send(Event.ProductImpression(index, productId))
}
