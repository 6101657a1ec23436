/*
 * Passes the id to observeAutocomplete on the product correction repository and returns its
 * result.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class ObserveAutocomplete(private val searchRepository: ProductCorrectionRepository) {
    fun observeAutocomplete(id: Int) = searchRepository.observeAutocomplete(id)
}
