package app.model

/**
 * Data class: equals, hashCode and copy cover all four fields.
 */
data class CompareProduct(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String,
    /** How alike its ingredients are to the product searched by (percent), where the search gives it. */
    val similarity: Float? = null,
)
