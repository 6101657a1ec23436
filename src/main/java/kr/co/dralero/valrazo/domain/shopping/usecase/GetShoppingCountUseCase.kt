package kr.co.dralero.valrazo.domain.shopping.usecase

import repository.ShoppingRepository

class GetShoppingCountUseCase(
    private val shoppingRepository: ShoppingRepository,
) {
    suspend fun execute() = shoppingRepository.getShoppingCount()
}
