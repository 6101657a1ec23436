package kr.co.dralero.valrazo.domain.shopping.usecase

import repository.ShoppingRepository

class GetShoppingInfoUseCase(
    private val shoppingRepository: ShoppingRepository,
) {
    suspend fun execute() = shoppingRepository.getShoppingInfo()
}
