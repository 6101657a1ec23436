package product

/** The product a review is written for, as the review writer shows it. */
data class ReviewProduct(
    val id: Int,
    val encryptedProductId: String,
    val name: String?,
    val brandName: String?,
    val imageUrl: String?
)
