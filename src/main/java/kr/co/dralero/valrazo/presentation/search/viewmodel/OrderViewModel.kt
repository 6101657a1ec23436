/*
 * Holds an order list, a chosen order and a wrapped order event as LiveData for views to observe.
 * Callers write through updateOrders, selectOrder, emitOrderEvent or selectSortOrder. These use
 * setValue, so they must run on the main thread.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import order.Order
import base.BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent

class OrderViewModel : BaseViewModel2(){
    private val orders = MutableLiveData<List<Order>>()
    val ordersLiveData: LiveData<List<Order>>
        get() = orders

    fun updateOrders(orders: List<Order>) {
        this.orders.value = orders
    }

    private val selectedOrder = MutableLiveData<Order>()
    val selectedOrderLiveData: LiveData<Order>
        get() = selectedOrder

    private val orderEvent = MutableLiveData<TabSelectedEvent>()
    val orderEventLiveData: LiveData<TabSelectedEvent>
        get() = orderEvent

    fun emitOrderEvent(order: Order) {
        orderEvent.value = TabSelectedEvent(order)
    }

    fun selectOrder(order: Order) {
        selectedOrder.value = order
    }

    /** The order picked in the sort sheet, handed out once (the PRODUCT tab's name for orderEventLiveData). */
    @Suppress("UNCHECKED_CAST")
    val selectedSortOrder: LiveData<base.TabSelectedEvent<Order>>
        get() = orderEvent as LiveData<base.TabSelectedEvent<Order>>

    /**
     * Goes through emitOrderEvent, so the one event reaches observers of both orderEventLiveData
     * and selectedSortOrder, which share one LiveData.
     */
    fun selectSortOrder(order: Order) = emitOrderEvent(order)
}
