package kr.co.dralero.valrazo.data.review

import review.ProductReview

/** Merges the reviews seen on screen into one list: one entry per review, the latest seen state winning, in first-seen order. */
object ReviewImpressionMerger {
    fun merge(impressions: List<ProductReview>): List<ProductReview> {
        val byId = LinkedHashMap<Int, ProductReview>()
        impressions.forEach { byId[it.id] = it }
        return byId.values.toList()
    }
}
