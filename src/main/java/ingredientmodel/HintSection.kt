package ingredientmodel

/** One titled group of the similar-ingredient entrance: the products offered as hints under it. */
data class HintSection(
    val title: String,
    val hints: List<SimilarIngredientHintProduct>,
)
