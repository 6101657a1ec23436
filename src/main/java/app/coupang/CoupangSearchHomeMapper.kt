/*
 * Builds the home entity by converting the title and each product through toV0Product, in list
 * order.
 */
package app.coupang

import coupang.entity.CoupangSearchHomeEntity

fun CoupangSearchHomeDto.toSearchHome(): CoupangSearchHomeEntity = CoupangSearchHomeEntity(
        title = title.toTitle(),
        landingLink = landingLink,
        goods = goods.map { it -> it.toV0Product() }
)
