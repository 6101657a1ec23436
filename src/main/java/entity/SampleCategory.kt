package entity

/**
 * The try-sample category a product belongs to. The empty one (all null) stands for "none", as
 * the detail page uses it when the lookup fails.
 */
data class SampleCategory(
    val id: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val goodsCount: Int? = null,
)
