package bg

/** A product as the similar-ingredient endpoints describe it: ingredient.SimilarIngredientProductDto. */
typealias SimilarProductDto = ingredient.SimilarIngredientProductDto
