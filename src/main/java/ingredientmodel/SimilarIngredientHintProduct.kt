package ingredientmodel

/**
 * A product offered on the similar-ingredient entrance; choosing it opens the products whose
 * ingredients are like its own. The id may come encrypted only, to be converted first.
 */
data class SimilarIngredientHintProduct(
    val productId: Int?,
    val encryptedProductId: String?,
    val name: String,
    val brandName: String?,
    val imageUrl: String?,
)
