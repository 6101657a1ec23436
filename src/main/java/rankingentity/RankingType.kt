package rankingentity

/**
 * What a ranking theme lists: products (the default), shop goods, brands, or a theme that is only
 * a link elsewhere. [from] reads the theme's type text; an unknown or missing one is PRODUCT.
 */
enum class RankingType {
    PRODUCT,
    SHOPPING,
    BRAND,
    DEEP_LINK;

    companion object {
        fun from(value: String?): RankingType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PRODUCT
    }
}
