package searchresult

import search.model.ProductDto

/**
 * A product in the text search's ALL tab: its id, its encrypted id ([code], which opens its
 * detail), name, brand, image, rating and review count.
 */
data class ProductEntity(
    val id: Int,
    val code: String,
    val name: String,
    val brandName: String,
    val imageUrl: String?,
    val rating: Double,
    val reviewCount: Int,
) {
    companion object {
        fun from(dto: ProductDto): ProductEntity = ProductEntity(
            id = dto.id,
            code = dto.encryptedProductId.orEmpty(),
            name = dto.name,
            brandName = dto.brandName.orEmpty(),
            imageUrl = dto.imageUrl,
            rating = dto.avgRatings ?: 0.0,
            reviewCount = dto.reviewCount ?: 0,
        )
    }
}
