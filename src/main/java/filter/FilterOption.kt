package filter

/**
 * One entry of the goods filter sheet: a single option, a group of options (selected while any of
 * its options is) or the price range (selected while it is narrower than the goods' full range).
 */
sealed class FilterOption {
    abstract val id: String
    abstract val name: String
    abstract val isSelected: Boolean

    data class SearchFilterOption(
        override val id: String,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : FilterOption()

    data class SearchFilterGroup(
        override val id: String,
        override val name: String,
        val options: List<SearchFilterOption>,
    ) : FilterOption() {
        override val isSelected: Boolean get() = options.any { it.isSelected }
    }

    data class PriceFilter(
        override val id: String,
        override val name: String,
        val lowestPrice: Int,
        val highestPrice: Int,
        val minPrice: Int = lowestPrice,
        val maxPrice: Int = highestPrice,
    ) : FilterOption() {
        override val isSelected: Boolean get() = minPrice != lowestPrice || maxPrice != highestPrice
    }
}

/** The ids of the selected options (a group's selected options), joined by commas. */
fun List<FilterOption>.selectedOptionIds(): String = filter { it.isSelected }.flatMap { option ->
    when (option) {
        is FilterOption.SearchFilterOption -> listOf(option.id)
        is FilterOption.SearchFilterGroup -> option.options.filter { it.isSelected }.map { it.id }
        is FilterOption.PriceFilter -> listOf()
    }
}.joinToString(",")

/** The selected price range, or nulls when the price filter is not narrowed. */
fun List<FilterOption>.selectedPriceRange(): Pair<Int?, Int?> =
    (firstOrNull { it.id == "PRICE" && it.isSelected } as? FilterOption.PriceFilter)
        ?.let { it.minPrice to it.maxPrice } ?: (null to null)
