package model

import ingredient.SimilarIngredient
import ingredient.SimilarIngredientProductDto

/**
 * The similar-ingredient products of one product. similarIngredientItem holds the rows to show
 * (the product asked about as the header row, when the server names it, then the similar
 * products); productList only the similar products. inventoryCode names the list for the logs.
 */
data class SimilarIngredientProductState(
    val similarIngredientItem: List<SimilarIngredientItem>,
    val productList: List<SimilarIngredientItem.Product>,
    val inventoryCode: Int,
) {
    sealed class SimilarIngredientItem {
        data class Header(val product: Product) : SimilarIngredientItem()
        data class Product(
            val productId: Int?,
            val encryptedProductId: String?,
            val name: String,
            val brandName: String?,
            val imageUrl: String?,
            val matchedIngredientCount: Int?,
            val similarity: Int?,
        ) : SimilarIngredientItem()
    }

    companion object {
        private fun SimilarIngredientProductDto.toProduct() = SimilarIngredientItem.Product(
            productId = productId,
            encryptedProductId = encryptedProductId,
            name = name,
            brandName = brandName,
            imageUrl = imageUrl,
            matchedIngredientCount = matchedIngredientCount,
            similarity = similarity,
        )

        fun fromSimilarProductDto(dto: SimilarIngredient, inventoryCode: Int): SimilarIngredientProductState {
            val products = dto.similarProducts.orEmpty().map { it.toProduct() }
            val header = dto.product?.let { SimilarIngredientItem.Header(it.toProduct()) }
            return SimilarIngredientProductState(
                similarIngredientItem = listOfNotNull(header) + products,
                productList = products,
                inventoryCode = inventoryCode,
            )
        }
    }
}
