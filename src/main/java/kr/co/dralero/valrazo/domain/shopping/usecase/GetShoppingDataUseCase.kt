package kr.co.dralero.valrazo.domain.shopping.usecase

import repository.ShoppingRepository

class GetShoppingDataUseCase(
    private val shoppingRepository: ShoppingRepository,
) {
    suspend fun execute() = shoppingRepository.getShoppingData()
}
