package repository

import goods.GoodsEntity
import io.reactivex.Single

/** The goods sold for one product, in a chosen order (the product detail's goods list). */
interface ShoppingOrderRepository {
    /** The goods of the product [productId], sorted by the sort keys [orders]. */
    fun updateOrders(productId: Int, orders: List<String>): Single<List<GoodsEntity>>
}
