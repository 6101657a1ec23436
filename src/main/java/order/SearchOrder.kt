package order

import sort.SearchSortOption

/**
 * An order of the ingredient search's results: value is the server's orderType, name the label.
 * NONE (no value) stands until the orders are loaded.
 */
data class SearchOrder(val value: String, val name: String) {
    companion object {
        val NONE = SearchOrder("", "")

        fun of(option: SearchSortOption) = SearchOrder(option.value, option.title)
    }
}
