package order

import search.model.OrderDto
import sort.SearchSortOption

/**
 * An order a search result can take: id is the key sent to the server (orderType / order_id),
 * name the label shown in the sort sheet.
 */
data class Order(val id: String, val name: String, val description: String = "") {

    /** The value the search logs carry as sort_option. */
    fun logValue(): String = id

    companion object {
        fun toOrder(dto: OrderDto) = Order(dto.key, dto.name, dto.description.orEmpty())

        fun fromSortOption(option: SearchSortOption) = Order(option.value, option.title)

        /** Products are listed by ranking unless another order is chosen. */
        fun defaultProductOrder() = fromSortOption(SearchSortOption.defaultOption())

        /** Goods (the shopping tab) are listed by sales unless another order is chosen. */
        fun defaultGoodsOrder() = Order("sales", "판매순")
    }
}
