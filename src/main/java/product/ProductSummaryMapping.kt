package product

import response.ProductResponse

/** The compare screen's form of a compared product from the server. */
fun ProductResponse.map(): ProductSummary = ProductSummary(
    id = productId,
    productId = productId,
    title = name.orEmpty(),
    brandName = brandName,
    imageUrl = imageUrl,
    rating = rating,
    reviewCount = reviewCount,
    ingredientNames = ingredients.orEmpty(),
    rank = rank ?: 0,
    goodsIds = goodsIds.orEmpty(),
)
