/*
 * Suspending pass-through that returns the repository's shopping data unchanged, so it must be
 * called from a coroutine.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository

class GetShoppingDataUseCase(
    private val shoppingRepository: ShoppingRepository,
) {
    suspend fun execute() = shoppingRepository.getShoppingData()
}
