package search.model

/**
 * The tabs of the text search result, in pager order. id is the value of the "extra_tab_id" extra
 * that opens a tab; tabName is its label.
 */
enum class SearchTab(val position: Int, val id: String, val tabName: String) {
    ALL(0, "all", "전체"),
    SHOPPING(1, "shopping", "쇼핑"),
    PRODUCT(2, "product", "제품"),
    REVIEW(3, "review", "리뷰");

    companion object {
        /** Fails with NoSuchElementException for a position outside the pager. */
        fun fromPosition(position: Int): SearchTab = entries.first { it.position == position }

        /** Null when no tab has this id. */
        fun fromId(id: String): SearchTab? = entries.firstOrNull { it.id == id }
    }
}
