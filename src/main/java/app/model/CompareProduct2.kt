package app.model

/**
 * Data class: equals, hashCode and copy cover all four fields.
 */
data class CompareProduct(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String,
)
