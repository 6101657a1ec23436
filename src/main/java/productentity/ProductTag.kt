package productentity

/** A tag shown on the product (its name). */
data class ProductTag(
    val name: String,
)
