/*
 * Models the review screen's states: Idle, Empty, or Success carrying counts, reviews, ordering,
 * filters and a paging token.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import review.ReviewFilterOption
import review.ReviewOrder

sealed interface ReviewState {
    object Idle : ReviewState
    object Empty : ReviewState
    data class Success(
        val totalCount: Int,
        val reviews: List<Any>,
        val currentOrder: ReviewOrder,
        val orders: List<ReviewOrder>,
        val filters: List<Any>,
        val selectedFilters: List<ReviewFilterOption.Item> = listOf(),
        val isUserNeedToReview: Boolean = false,
        val nextToken: String = ""
    ) : ReviewState {
        /**
         * Computed once at construction: true only for zero reviews with no filters selected.
         */
        val isEmptyFilterState = totalCount == 0 && selectedFilters.isEmpty()
    }
}
