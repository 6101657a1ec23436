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

/**
 * [ShoppingRepository] over the app's API and its shared preferences.
 */
class ShoppingRepositoryImpl(
    private val api: ValrazoApi,
    private val sharedPreferences: SharedPreferences,
) : ShoppingRepository {

    override fun getShoppingFlow(id: Int): Flow<List<AttributeEntity>> = flow {
        // Attributes the server marks invisible are left out; a missing flag counts as visible.
        val attributes = api.getSaleGoodsProductAttributes(id).data.orEmpty()
        emit(attributes.filter { it.isVisible != false }.map { AttributeEntity(it.id, it.name) })
    }

    override fun setFlag(intro: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN, intro).apply()
    }

    override fun getFlag(): Boolean =
        sharedPreferences.getBoolean(KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN, false)

    override fun getShoppingTabs(): Single<List<ShoppingTabData>> =
        api.getShoppingTabs().map { it.data.orEmpty() }

    override fun getSaleGoodsCategories(): Single<ResponseCategories> = api.getSaleGoodsCategories()

    override fun getCartCount(): Single<CartCount> = api.getCartCount()

    companion object {
        const val KEY_MY_SHOPPING_TOOLTIP_DO_NOT_SHOW_AGAIN = "my_shopping_tooltip_do_not_show_again"
    }
}
