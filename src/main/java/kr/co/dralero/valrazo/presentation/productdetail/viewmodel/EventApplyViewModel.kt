package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import base.TabSelectedEvent as Event
import cart.AddCartDto
import cart.AddCartRequest
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import uimodel.Goods
import uimodel.ProductInfo as Product

/**
 * The purchase bar of the detail page: the amount to buy, the purchase and cart-complete sheets, and
 * adding the goods to the cart or buying them at once (commerce/users/me/carts).
 */
class EventApplyViewModel(private val api: ValrazoApi) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData

    /** Whether a sheet of the page is open; the page shows and hides it. */
    class SheetState {
        private val visible = MutableLiveData(false)
        val visibleLiveData: LiveData<Boolean> = visible

        fun isVisible(): Boolean = visible.value == true

        fun show() {
            visible.value = true
        }

        fun hide() {
            visible.value = false
        }
    }

    /** The amount of goods to buy. */
    val amount = MutableLiveData(1)

    val purchaseBottomSheet = SheetState()

    val cartCompleteSheet = SheetState()

    private val uiEventData = MutableLiveData<Event<UiEvent>>()
    val uiEvent: LiveData<Event<UiEvent>> = uiEventData

    fun onAddToCartClick(goods: Goods, product: Product) {
        uiEventData.value = Event(UiEvent.AddToCart(goods, product))
    }

    fun onPurchaseClick(goods: Goods, product: Product) {
        uiEventData.value = Event(UiEvent.Purchase(goods, product))
    }

    fun onDecreaseClick(goods: Goods) {
        uiEventData.value = Event(UiEvent.Decrease(goods, amount.value ?: 1))
    }

    fun onIncreaseClick(goods: Goods) {
        uiEventData.value = Event(UiEvent.Increase(goods, amount.value ?: 1))
    }

    /** An amount can be bought when it is at least one and within the goods' limit and stock. */
    fun isPurchasable(goods: Goods, amount: Int): Boolean =
        amount >= 1 && amount <= goods.maxPurchaseQuantity.coerceAtMost(goods.stockQuantity)

    /**
     * Adds [amount] of the goods to the cart. Goods already in the cart are not added again: onDuplicate
     * gets them with the amount asked. A failure gives its message (empty when it has none).
     */
    fun addToCart(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto) -> Unit,
        onDuplicate: (Goods, Int) -> Unit,
        onError: (String) -> Unit,
    ) {
        request(AddCartRequest(goods.id, product.id, amount, ignoreDuplicate = false, isDirect = false), {
            if (it.isDuplicate == true) onDuplicate(goods, amount) else onSuccess(it)
        }, onError)
    }

    /** Adds the goods even when they are in the cart already (the amounts add up). */
    fun addToCartIgnoringDuplicate(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto) -> Unit,
        onError: (String) -> Unit,
    ) {
        request(AddCartRequest(goods.id, product.id, amount, ignoreDuplicate = true, isDirect = false), onSuccess, onError)
    }

    /** Puts the goods in a cart entry of their own for an order of just them. */
    fun purchaseDirect(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto) -> Unit,
        onError: (String) -> Unit,
    ) {
        request(AddCartRequest(goods.id, product.id, amount, ignoreDuplicate = true, isDirect = true), onSuccess, onError)
    }

    private fun request(body: AddCartRequest, onSuccess: (AddCartDto) -> Unit, onError: (String) -> Unit) {
        loadingData.value = true
        val single: Single<AddCartDto> = api.addCart(body)
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingData.value = false
                onSuccess(it)
            }, {
                loadingData.value = false
                onError(it.message.orEmpty())
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    sealed class UiEvent {
        class AddToCart(val goods: Goods, val product: Product) : UiEvent()
        class Purchase(val goods: Goods, val product: Product) : UiEvent()
        class Decrease(val goods: Goods, val amount: Int) : UiEvent()
        class Increase(val goods: Goods, val amount: Int) : UiEvent()
    }
}
