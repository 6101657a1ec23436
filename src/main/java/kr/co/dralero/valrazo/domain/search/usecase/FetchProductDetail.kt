/*
 * Offers the same repository fetchProductDetail call twice: as a suspend invoke and as a plain
 * function.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product.ProductRepository

class FetchProductDetail(private val repository: ProductRepository) {
    suspend operator fun invoke(id: Int) = repository.fetchProductDetail(id)

    fun fetchProductDetail(id: Int) = repository.fetchProductDetail(id)
}
