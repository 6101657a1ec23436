package catalog

/** The product a wished goods sells, as the wish event reports it. */
data class Product(
    val id: Int,
    val name: String?,
)
