package app.coupang

import coupang.entity.CoupangGoodsEntity

/**
 * Copies every field one to one, so the entity's shipping flags always come from the payload
 * rather than defaults.
 */
fun CoupangGoodsDto.toProduct(): CoupangGoodsEntity = CoupangGoodsEntity(
        id = id,
        name = name,
        imageUrl = imageUrl,
        price = price,
        isRocket = isRocket,
        isFreeShipping = isFreeShipping,
        landingLink = landingLink
)

// V0 goods carry no shipping flags, so rocket delivery is assumed and free shipping is not.
fun CoupangGoodsV0Dto.toV0Product(): CoupangGoodsEntity = CoupangGoodsEntity(
        id = id,
        name = name,
        imageUrl = imageUrl,
        price = price,
        isRocket = true,
        isFreeShipping = false,
        landingLink = landingLink
)
