package app.review

/**
 * A product the user can review, with the review already written for it, if any.
 */
data class Product(
    val productId: Int,
    val encryptedProductId: String,
    val brand: ProductBrand,
    val name: String?,
    val imageUrl: String,
    val review: ProductReview?,
    val categories: List<ProductCategory>
) {
    /** The product's encrypted id, which the review counts and badges key on. */
    val id: String get() = encryptedProductId

    data class ProductBrand(val id: Int, val name: String)

    data class ProductCategory(
        val id: Int,
        val code: String,
        val name: String,
        val depth: Int,
        val parent: CategoryParent
    ) {
        data class CategoryParent(
            val id: Int,
            val code: String,
            val name: String,
            val depth: Int,
            val imageUrl: String
        )
    }

    data class ProductReview(
        val reviewId: Int,
        val rating: Int,
        val goodText: String,
        val badText: String,
        val additionText: String,
        val createdAt: String,
        val updatedAt: String,
        val likeCount: Int,
        val images: List<ReviewImage>,
        val badge: RewriteBadge
    ) {
        data class ReviewImage(val type: String, val thumbnailUrl: String, val originUrl: String)
    }
}
