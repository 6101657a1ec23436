package kr.co.dralero.valrazo.domain.search.usecase

import order.SearchOrder
import sort.SearchSortOption

/** The orders the ingredient search's products can take, the default (ranking) first. */
class GetIngredientSearchResultProductOrdersUseCase {
    operator fun invoke(): List<SearchOrder> =
        listOf(SearchSortOption.defaultOption()).plus(SearchSortOption.options().filter { it != SearchSortOption.defaultOption() })
            .map { SearchOrder.of(it) }
}
