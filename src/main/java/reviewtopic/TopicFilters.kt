package reviewtopic

import product.ProductTopic

/** The review topics of a product as the filters a review list can be narrowed by (id and name). */
fun List<ProductTopic>.toTopicFilters(): List<ReviewTopicFilter> = map { ReviewTopicFilter(it.id, it.name) }
