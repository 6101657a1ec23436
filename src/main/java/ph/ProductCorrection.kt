package ph

/**
 * A user's request to correct a product's information: the category of the mistake, what is
 * wrong, and an optional photo (a local path before upload, its uploaded URL after).
 */
data class ProductCorrection(
    val id: Int,
    val brandName: String,
    val productName: String,
    val category: String,
    val description: String,
    val imageUrl: String?,
) {
    /** The corrected product: the id the request is sent for. */
    val productId: Int get() = id
}
