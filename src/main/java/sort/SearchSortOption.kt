package sort

/** The orders of a product search: value is the server's orderType, title the label. */
enum class SearchSortOption(val value: String, val title: String) {
    RANK("rank", "랭킹순"),
    REVIEW("review", "리뷰 많은순"),
    RATING("rating", "평점 높은순");

    companion object {
        fun defaultOption() = RANK

        fun options(): List<SearchSortOption> = entries

        fun fromValue(value: String?): SearchSortOption? = entries.firstOrNull { it.value == value }
    }
}
