/*
 * Supplies the shopping list flow for an id.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository

class GetShoppingFlowUseCase(
    private val shoppingRepository: ShoppingRepository,
) {
    /**
     * A negative id never reaches the repository and gives a flow of one empty list. Zero and
     * positive ids go to the repository.
     */
    fun getShoppingFlow(id: Int) = if (id < 0) {
        flowOf(emptyList())
    } else {
        shoppingRepository.getShoppingFlow(id)
    }
}
