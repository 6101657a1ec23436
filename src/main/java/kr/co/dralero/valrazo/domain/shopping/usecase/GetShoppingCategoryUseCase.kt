/*
 * Passes the repository's sale-goods categories straight through as an Rx Single.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Single
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import response.ResponseCategories

/**
 * The categories of the shopping goods list.
 */
class GetShoppingCategoryUseCase(private val shoppingRepository: ShoppingRepository) {
    /**
     * No scheduler is set here, so the caller chooses where the request subscribes and is
     * observed.
     */
    fun execute(): Single<ResponseCategories> = shoppingRepository.getSaleGoodsCategories()
}
