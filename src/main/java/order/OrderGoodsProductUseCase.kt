package order

import api.ValrazoApi
import product.OrderGoods

/** The products of the signed-in user's delivered orders, newest order first. */
class OrderGoodsProductUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(): List<OrderGoods> = api.getMyOrderGoods().data.orEmpty()
}
