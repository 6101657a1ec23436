package catalog

/**
 * Goods as the detail page's wish button sees them: the goods id and the index of the user's wish
 * entry for them (null or 0 when they are not wished).
 */
data class Goods(
    val id: Int,
    val name: String?,
    val index: Int?,
)
