/*
 * Returns the product correction repository's getSearchSettings result without any change.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class GetSearchSettings(private val searchRepository: ProductCorrectionRepository) {
    fun getSearchSettings() = searchRepository.getSearchSettings()
}
