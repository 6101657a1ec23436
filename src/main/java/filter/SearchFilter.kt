package filter

/**
 * One value of a product search filter: type is the filter's key (e.g. "brands"), id the value
 * sent for it, name the label of its chip.
 */
data class SearchFilter(
    val type: String,
    val id: String,
    val name: String,
)
