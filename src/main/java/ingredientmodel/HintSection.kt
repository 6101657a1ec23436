package ingredientmodel

import ingredient.SimilarIngredientHint

/** One titled group of the similar-ingredient entrance: the products offered as hints under it. */
data class HintSection(
    val title: String,
    val hints: List<SimilarIngredientHintProduct>,
) {
    companion object {
        /** The section of the server's hint: its name as the title, its products as the hints. */
        fun fromHintSectionDto(dto: SimilarIngredientHint): HintSection = HintSection(
            title = dto.name,
            hints = dto.products.orEmpty().map {
                SimilarIngredientHintProduct(
                    productId = it.productId,
                    encryptedProductId = it.encryptedProductId,
                    name = it.name,
                    brandName = it.brandName,
                    imageUrl = it.imageUrl,
                )
            },
        )
    }
}
