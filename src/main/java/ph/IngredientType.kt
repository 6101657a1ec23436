package ph

/** A kind of ingredient the ingredient search groups by: a section of the similar-ingredient hints. */
data class IngredientType(
    val id: Int,
    val name: String,
)
