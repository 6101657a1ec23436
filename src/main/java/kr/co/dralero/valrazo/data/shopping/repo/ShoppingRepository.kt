package kr.co.dralero.valrazo.data.shopping.repo

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import model.AttributeEntity
import response.ResponseCategories
import shop.CartCount
import shopping.ShoppingTabData
import goods.GoodsEntity
import config.EditorPage
import qd.OrderInfo
import shoppingmodel.PointExchange
import shoppingmodel.PurchaseConfirm
import kr.co.dralero.valrazo.domain.shopping.model.PointExpireBannerEntity
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest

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

    /**
     * A page of the sale goods of every category, from [offset] on, sorted by the keys [order]:
     * only goods in stock when [hasStock], only Valrazo-only goods when [onlyValrazo], only
     * discounted goods when [hasDiscount].
     */
    fun getGoods(
        hasStock: Boolean,
        onlyValrazo: Boolean = false,
        hasDiscount: Boolean = false,
        order: List<String>,
        offset: Int,
    ): Single<List<GoodsEntity>>

    /**
     * A page of the goods of the catalogue category [category] (with the product attribute
     * [attributeId] when not null), only goods on sale when [onlySaleGoods]. The page starts at
     * [offset], or at page [page] when given.
     */
    fun getCategoryGoods(
        category: String,
        attributeId: Int?,
        onlySaleGoods: Boolean,
        order: List<String>,
        offset: Int,
        page: Int? = null,
    ): Single<List<GoodsEntity>>

    /** The points buying the goods of [request] is expected to earn. */
    fun getExpectedPointsEarned(request: ExpectedPointsRequest): Single<ExpectedPointsEarnedEntity>

    /** The signed-in user's points about to expire, as the shopping home's banner. */
    suspend fun getShoppingCount(): PointExpireBannerEntity

    /** The recipient the user [userId] last ordered to (the order form's prefill). */
    fun getOrderInfo(userId: String): Single<OrderInfo>

    /** The recipient of the user [userId] (the event apply form's name for getOrderInfo). */
    fun getRecipient(userId: String): Single<OrderInfo> = getOrderInfo(userId)

    /** Stores [orderInfo] as the recipient of the user [userId]. */
    fun updateOrderInfo(userId: String, orderInfo: OrderInfo): Single<EditorPage>

    /** The purchase-confirm banner of the signed-in user. */
    suspend fun getShoppingInfo(): PurchaseConfirm

    /** The point-exchange banner of the signed-in user. */
    suspend fun getShoppingData(): PointExchange

    /** The products the signed-in user viewed lately, newest first (my shopping). */
    suspend fun getProductHistories(): List<search.ProductHistory>

    /** The goods on the signed-in user's wish list (my shopping). */
    suspend fun getGoodsWishes(): List<catalog.GoodsWish>

    /** The third-party consent last stored on the device; null before the first. */
    fun getSavedConsent(): policy.ConsentPolicy?

    /** Stores [consent] as the device's third-party consent. */
    fun saveConsent(consent: policy.ConsentPolicy)
}
