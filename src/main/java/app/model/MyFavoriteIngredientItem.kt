/*
 * Holds one entry's name, subName, count, include flag and ingredient ids.
 */
package app.model

data class MyFavoriteIngredientItem(
    val id: Int,
    val include: Boolean,
    val name: String,
    val count: Int,
    val subName: String,
    val ingredientIds: List<Int>,
) {
    companion object
}
