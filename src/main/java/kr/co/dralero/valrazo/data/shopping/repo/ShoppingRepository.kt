package kr.co.dralero.valrazo.data.shopping.repo

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import model.AttributeEntity
import response.ResponseCategories
import shop.CartCount
import shopping.ShoppingTabData

/**
 * The shopping data: goods, category attributes and the shopping flags kept on the device.
 */
interface ShoppingRepository {

    /** The product attributes of the shopping category [id], as one emission. */
    fun getShoppingFlow(id: Int): Flow<List<AttributeEntity>>

    /** Stores the "do not show the my-shopping tooltip again" flag. */
    fun setFlag(intro: Boolean)

    /** The stored "do not show the my-shopping tooltip again" flag; false until set. */
    fun getFlag(): Boolean

    /** The tabs of the shopping main screen; a response without data gives no tabs. */
    fun getShoppingTabs(): Single<List<ShoppingTabData>>

    /** The shopping categories (sale_goods/categories). */
    fun getSaleGoodsCategories(): Single<ResponseCategories>

    /** The number of goods in the signed-in user's cart (the cart badge). */
    fun getCartCount(): Single<CartCount>
}
