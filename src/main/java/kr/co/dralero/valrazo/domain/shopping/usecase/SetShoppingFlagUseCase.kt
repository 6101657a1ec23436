package kr.co.dralero.valrazo.domain.shopping.usecase

import repository.ShoppingRepository

class SetShoppingFlagUseCase(private val shoppingRepository: ShoppingRepository) {

    fun setFlag(intro: Boolean) {
        shoppingRepository.setFlag(intro)
    }
}
