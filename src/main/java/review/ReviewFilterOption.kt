package review

/**
 * A filter of the review search (a key of search/reviews with the values it offers), shown as
 * chips.
 */
data class ReviewFilterOption(
    val key: String,
    val name: String,
    val items: List<Item>,
) {
    /**
     * One value of a filter. A UNIQUE_CHIP stands alone in the chip row and stays selected when
     * the filters of the sheet are applied; a SHEET item is chosen in the filter sheet.
     */
    data class Item(
        val key: String,
        val value: String,
        val label: String,
        val kind: Kind,
    ) {
        enum class Kind { UNIQUE_CHIP, SHEET }
    }
}
