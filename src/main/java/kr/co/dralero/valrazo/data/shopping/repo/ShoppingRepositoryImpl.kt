/*
 * Serves the shopping screens and order forms by calling ValrazoApi and the app's
 * SharedPreferences. Network methods return an Rx Single, a suspend result or a Flow, and map the
 * replies to domain entities. Missing data becomes an empty list or an Empty or empty() object
 * rather than an error. Every goods list goes through api.getSaleGoods with a different set of
 * filters, paged by PAGE_SIZE from an item offset. The tooltip flag and the third-party consent
 * are read and written under the companion's keys.
 */
package kr.co.dralero.valrazo.data.shopping.repo

import android.content.SharedPreferences
import api.ValrazoApi
import shop.CartCount
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.AttributeEntity
import response.ResponseCategories
import shopping.ShoppingTabData
import goods.GoodsEntity
import config.EditorPage
import qd.OrderInfo
import shoppingmodel.PointExchange
import shoppingmodel.PurchaseConfirm
import shop.Address
import kr.co.dralero.valrazo.domain.shopping.model.PointExpireBannerEntity
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest
import goodsdto.toGoodsEntity

/**
 * [ShoppingRepository] over the app's API and its shared preferences.
 */
class ShoppingRepositoryImpl(
    private val api: ValrazoApi,
    private val sharedPreferences: SharedPreferences,
) : ShoppingRepository, repository.ShoppingOrderRepository {

    /**
     * The API call runs each time the flow is collected and emits exactly one list; null data
     * gives an empty list.
     */
    override fun getShoppingFlow(id: Int): Flow<List<AttributeEntity>> = flow {
        // Attributes the server marks invisible are left out; a missing flag counts as visible.
        val attributes = api.getSaleGoodsProductAttributes(id).data.orEmpty()
        emit(attributes.filter { it.isVisible != false }.map { AttributeEntity(it.id, it.name) })
    }

    override fun setFlag(intro: Boolean) {
        // apply() writes to disk in the background, but getFlag sees the new value at once from
        // the in-memory copy.
        sharedPreferences.edit().putBoolean(KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN, intro).apply()
    }

    override fun getFlag(): Boolean =
        sharedPreferences.getBoolean(KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN, false)

    override fun getShoppingTabs(): Single<List<ShoppingTabData>> =
        api.getShoppingTabs().map { it.data.orEmpty() }

    override fun getSaleGoodsCategories(): Single<ResponseCategories> = api.getSaleGoodsCategories()

    override fun getCartCount(): Single<CartCount> = api.getCartCount()

    /**
     * A false flag sends null, which leaves that filter off, so hasStock = false lists sold-out
     * goods too while true sends isSoldOut = false. The sort keys are joined with commas, for
     * example ["a", "b"] becomes "a,b".
     */
    override fun getGoods(
        hasStock: Boolean,
        onlyValrazo: Boolean,
        hasDiscount: Boolean,
        order: List<String>,
        offset: Int,
    ): Single<List<GoodsEntity>> =
        api.getSaleGoods(
            productIndex = null,
            partnerIndex = null,
            categoryCode = null,
            productAttributeId = null,
            isDiscounted = if (hasDiscount) true else null,
            isSoldOut = if (hasStock) false else null,
            isSquareImage = null,
            isOnlyValrazo = if (onlyValrazo) true else null,
            isLimitedPriceBadge = null,
            sort = order.joinToString(","),
            limit = PAGE_SIZE,
            currentItemCount = offset,
        ).map { list -> list.map { it.toGoodsEntity() } }

    /**
     * A given page wins over offset: page 3 asks from item 3 * 20 = 60. An empty category string
     * is sent as null, so no category filter applies, and onlySaleGoods sends isSoldOut = false.
     */
    override fun getCategoryGoods(
        category: String,
        attributeId: Int?,
        onlySaleGoods: Boolean,
        order: List<String>,
        offset: Int,
        page: Int?,
    ): Single<List<GoodsEntity>> =
        api.getSaleGoods(
            productIndex = null,
            partnerIndex = null,
            categoryCode = category.ifEmpty { null },
            productAttributeId = attributeId,
            isDiscounted = null,
            isSoldOut = if (onlySaleGoods) false else null,
            isSquareImage = null,
            isOnlyValrazo = null,
            isLimitedPriceBadge = null,
            sort = order.joinToString(","),
            limit = PAGE_SIZE,
            currentItemCount = page?.let { it * PAGE_SIZE } ?: offset,
        ).map { list -> list.map { it.toGoodsEntity() } }

    override fun getExpectedPointsEarned(request: ExpectedPointsRequest): Single<ExpectedPointsEarnedEntity> =
        api.postExpectedPoints(request).map { response ->
            val points = response.data.orEmpty()
            // associate keeps the last entry when a goodsId repeats. Marketing points keep only
            // goods whose value is above 0, with null counted as 0, so such goods are left out.
            ExpectedPointsEarnedEntity(
                earnedPointsById = points.associate { it.goodsId to it.earnedPoint },
                marketingPointByGoodsId = points.filter { (it.marketingPoint ?: 0) > 0 }
                    .associate { it.goodsId to (it.marketingPoint ?: 0) },
            )
        }

    /**
     * No data gives PointExpireBannerEntity.Empty, and a missing date or link becomes "".
     */
    override suspend fun getShoppingCount(): PointExpireBannerEntity {
        val banner = api.getPointExpireBanner().data ?: return PointExpireBannerEntity.Empty
        return PointExpireBannerEntity(
            expiringPoint = banner.expiringPoint,
            expireDate = banner.expireDate.orEmpty(),
            linkUrl = banner.linkUrl.orEmpty(),
        )
    }

    override fun getOrderInfo(userId: String): Single<OrderInfo> =
        api.getUserAddress(userId).map {
            OrderInfo(it.name, it.phone, it.zipCode, it.address, it.addressDetail)
        }

    override fun updateOrderInfo(userId: String, orderInfo: OrderInfo): Single<EditorPage> =
        api.postUserAddress(
            userId,
            Address(orderInfo.recipientName, orderInfo.cellphone, orderInfo.zipcode, orderInfo.address, orderInfo.detailAddress)
        )

    override suspend fun getShoppingInfo(): PurchaseConfirm =
        api.getPurchaseConfirm().data?.toPurchaseConfirm() ?: PurchaseConfirm.empty()

    override suspend fun getShoppingData(): PointExchange =
        api.getPointExchange().data?.toPointExchange() ?: PointExchange.empty()

    override suspend fun getProductHistories(): List<search.ProductHistory> =
        api.getProductHistories().data.orEmpty()

    override suspend fun getGoodsWishes(): List<catalog.GoodsWish> =
        api.getGoodsWishes().data.orEmpty()

    /**
     * Lists the goods of one product all at once (limit null, from item 0), sorted by the
     * comma-joined orders.
     */
    override fun updateOrders(productId: Int, orders: List<String>): Single<List<GoodsEntity>> =
        api.getSaleGoods(
            productIndex = productId,
            partnerIndex = null,
            categoryCode = null,
            productAttributeId = null,
            isDiscounted = null,
            isSoldOut = null,
            isSquareImage = null,
            isOnlyValrazo = null,
            isLimitedPriceBadge = null,
            sort = orders.joinToString(","),
            limit = null,
            currentItemCount = 0,
        ).map { list -> list.map { it.toGoodsEntity() } }

    /**
     * A consent exists only when a code is stored; its version and date may still be null.
     */
    override fun getSavedConsent(): policy.ConsentPolicy? =
        sharedPreferences.getString(KEY_CONSENT_CODE, null)?.let {
            policy.ConsentPolicy(it, sharedPreferences.getString(KEY_CONSENT_VERSION, null), sharedPreferences.getString(KEY_CONSENT_DATE, null))
        }

    /**
     * All three values go in one edit and are applied together.
     */
    override fun saveConsent(consent: policy.ConsentPolicy) {
        sharedPreferences.edit().putString(KEY_CONSENT_CODE, consent.code).putString(KEY_CONSENT_VERSION, consent.version)
            .putString(KEY_CONSENT_DATE, consent.date).apply()
    }

    companion object {
        /** Goods asked for per page of the goods lists. */
        const val PAGE_SIZE = 20

        const val KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN = "my_shopping_tooltip_do_not_show_again"
        const val KEY_CONSENT_CODE = "third_party_consent_code"
        const val KEY_CONSENT_VERSION = "third_party_consent_version"
        const val KEY_CONSENT_DATE = "third_party_consent_date"
    }
}
