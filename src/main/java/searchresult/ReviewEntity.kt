package searchresult

import search.model.ReviewDto

/** A review in the text search's ALL tab, with the product it is about. */
data class ReviewEntity(
    val id: Int,
    val product: Product,
    val rating: Int,
    val goodText: String,
    val badText: String,
) {
    /** The reviewed product: its id, and its name, brand and image where the search found it. */
    data class Product(
        val id: Int,
        val name: String,
        val brandName: String,
        val imageUrl: String?,
    )

    companion object {
        fun from(dto: ReviewDto, product: ProductEntity?): ReviewEntity = ReviewEntity(
            id = dto.id,
            product = Product(
                id = dto.productId ?: product?.id ?: 0,
                name = product?.name.orEmpty(),
                brandName = product?.brandName.orEmpty(),
                imageUrl = product?.imageUrl,
            ),
            rating = dto.rating ?: 0,
            goodText = dto.goodText.orEmpty(),
            badText = dto.badText.orEmpty(),
        )
    }
}
