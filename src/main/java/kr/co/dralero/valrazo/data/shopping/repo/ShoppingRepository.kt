package kr.co.dralero.valrazo.data.shopping.repo

import api.ValrazoApi
import io.reactivex.Single
import javax.inject.Inject
import shop.CartCount

/**
 * Shopping reads for the screens (cart badge).
 */
open class ShoppingRepository @Inject constructor(
    private val api: ValrazoApi
) {
    open fun getCartCount(): Single<CartCount> = api.getCartCount()
}
