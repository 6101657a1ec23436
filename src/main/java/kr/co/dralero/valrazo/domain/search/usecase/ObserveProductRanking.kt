/*
 * Forwards product ranking arguments to the repository, renaming categoryCode to skinCategoryCode
 * and rankKey to rank; the nullable subProductId, category and rank values pass through unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class ObserveProductRanking(private val repository: ProductCorrectionRepository) {
    fun observeProductRanking(
        productId: Int,
        subProductId: Int?,
        categoryCode: String?,
        rankKey: String?
    ) = repository.observeProductRanking(
        productId = productId,
        subProductId = subProductId,
        skinCategoryCode = categoryCode,
        rank = rankKey
    )
}
