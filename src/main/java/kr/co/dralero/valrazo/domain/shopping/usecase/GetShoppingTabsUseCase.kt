/*
 * Returns the shopping main screen's tabs from ShoppingRepository as a Single, unchanged.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Single
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import shopping.ShoppingTabData

/**
 * The tabs of the shopping main screen.
 */
class GetShoppingTabsUseCase(private val shoppingRepository: ShoppingRepository) {
    /**
     * No scheduler is applied here, so scheduling is left to the subscriber.
     */
    operator fun invoke(): Single<List<ShoppingTabData>> = shoppingRepository.getShoppingTabs()
}
