/*
 * Updates shopping orders through ShoppingOrderRepository and returns the repository's result.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import goods.GoodsValueItem
import repository.ShoppingOrderRepository

class UpdateShoppingOrdersUseCase(
    private val shoppingRepository: ShoppingOrderRepository,
) {
    /**
     * Each GoodsValueItem is reduced to its value, and list order is kept.
     */
    fun updateOrders(order: Int, orders: List<GoodsValueItem>) =
        shoppingRepository.updateOrders(order, orders.map { it.value })
}
