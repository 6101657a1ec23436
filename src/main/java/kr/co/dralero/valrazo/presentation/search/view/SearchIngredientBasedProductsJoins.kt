package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import app.intent.IngredientNavigator
import base.BaseViewModel2
import domain.SearchMeta
import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity
import kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel
import order.Order
import search.model.IngredientSearchProduct
import sort.SearchSortOption

// SearchIngredientBasedProductsActivity's names for members that stand under other names.

/** The page's meta under the name the screen reads. */
val IngredientSearchProduct.metadata: SearchMeta
    get() = meta

/** The page's products as list cards. */
val IngredientSearchProduct.productCards: List<ProductCardEntity>
    get() = products.map {
        val card = it.productCard
        ProductCardEntity(card.productId, card.encryptedProductId.orEmpty(), card.name, card.brandName, card.imageUrl)
    }

/** Whether these are fallback results. */
val SearchMeta.resultInfo: Boolean
    get() = isFallback

val Order.displayName: String
    get() = name

val Order.value: String
    get() = id

val SearchSortOption.displayName: String
    get() = title

val BaseViewModel2.event
    get() = uiEvent

val OrderViewModel.orderSelectedEvent
    get() = orderEventLiveData

fun OrderViewModel.setOrders(orders: List<Order>) = updateOrders(orders)

fun OrderViewModel.setSelectedOrder(order: Order) = selectOrder(order)

/** The product detail by its encrypted id. */
internal fun IngredientNavigator.openIngredientByTitle(context: Context, encryptedProductId: String): Intent =
    openIngredientByName(context, encryptedProductId, null, null, false)
