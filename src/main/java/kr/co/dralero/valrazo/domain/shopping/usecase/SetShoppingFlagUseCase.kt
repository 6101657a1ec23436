/*
 * Passes the intro flag to ShoppingRepository.setFlag, with no logic of its own.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository

class SetShoppingFlagUseCase(private val shoppingRepository: ShoppingRepository) {

    fun setFlag(intro: Boolean) {
        shoppingRepository.setFlag(intro)
    }
}
