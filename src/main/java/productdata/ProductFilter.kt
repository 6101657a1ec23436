package productdata

/**
 * One filter of the text search's PRODUCT tab: the query key it goes under (selectedCategoryCode,
 * brands, or a unique filter's key), the value sent, and the name shown. A filter tab is a filter
 * of its key whose value is empty; a chosen filter carries its value.
 */
data class ProductFilter(
    val key: String,
    val value: String,
    val name: String,
    val type: FilterType = FilterType.NORMAL,
)

/** UNIQUE filters stand alone (one value of theirs at a time, logged by value); the others combine. */
enum class FilterType {
    NORMAL,
    UNIQUE,
}
