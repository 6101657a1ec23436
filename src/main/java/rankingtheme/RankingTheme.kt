package rankingtheme

import rankingentity.RankingType

/** How a theme lays out its products. */
enum class ThemeLayout {
    LIST,
    GRID,
    BRAND;

    companion object {
        fun from(value: String?): ThemeLayout =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: LIST
    }
}

/**
 * A ranking theme: what it lists ([type]), how ([layout]), its categories (each with the rankings,
 * "items", it opens) and the sort and filter its products are asked with.
 */
data class RankingTheme(
    val id: Int,
    val name: String?,
    val type: RankingType,
    val layout: ThemeLayout,
    val englishName: String?,
    val filterId: Int?,
    val sort: String?,
    val supportsFilter: Boolean,
    val categories: List<Category>,
) {
    data class Category(
        val id: Int,
        val code: String?,
        val name: String?,
        val theme: Theme?,
        val items: List<Item>,
    )

    data class Theme(val name: String?)

    data class Item(val id: Int, val name: String?, val isAttribute: Boolean)

    /** The category with id [id], else the category holding the item [id]. */
    fun categoryAt(id: Int): Category? =
        categories.firstOrNull { it.id == id } ?: categories.firstOrNull { category -> category.items.any { it.id == id } }

    /** The item (ranking) with id [id] in any category. */
    fun itemAt(id: Int): Item? = categories.asSequence().flatMap { it.items.asSequence() }.firstOrNull { it.id == id }

    fun categoryCode(id: Int): String? = categoryAt(id)?.code

    /** Whether [id] names an attribute item, a category narrowed to a product attribute. */
    fun hasAttribute(id: Int): Boolean = itemAt(id)?.isAttribute == true

    /** The sort the products are asked with; the rank order when the theme names none. */
    fun sortKey(): String = sort ?: "rank"

    companion object {
        fun from(theme: ranking.Ranking): RankingTheme = RankingTheme(
            id = theme.id,
            name = theme.title,
            type = RankingType.from(theme.type),
            layout = ThemeLayout.from(theme.layout),
            englishName = theme.englishName,
            filterId = theme.filterId,
            sort = theme.sort,
            supportsFilter = theme.supportsFilter,
            categories = theme.categories.orEmpty().map { category ->
                Category(
                    id = category.id,
                    code = category.code,
                    name = category.name,
                    theme = Theme(category.themeName),
                    items = category.items.orEmpty().map { Item(it.id, it.name, it.isAttribute) },
                )
            },
        )
    }
}
