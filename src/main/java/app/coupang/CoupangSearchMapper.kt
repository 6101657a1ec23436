/*
 * Builds the search entity by converting each product with toProduct, keeping list order.
 */
package app.coupang

import coupang.entity.CoupangSearchEntity

fun CoupangSearchDto.toSearchResult(): CoupangSearchEntity = CoupangSearchEntity(
        landingLink = landingLink,
        goods = goods.map { it -> it.toProduct() }
)
