package model

import product.AdProductRecommend

/** The loaded recommended products of a product page: [data] the products, [recommend] the whole reply its card shows. */
data class Resource(val data: List<AdProduct>, val recommend: AdProductRecommend)
