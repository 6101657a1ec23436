package ingredientmodel

import android.net.Uri

/**
 * Paths of the ingredient web pages, relative to the ingredient web domain.
 */
object IngredientRoutes {
    /** The page of one ingredient; the name travels along so the page can title itself at once. */
    fun info(ingredientId: Int, ingredientName: String): String =
        "ingredients/$ingredientId?name=${Uri.encode(ingredientName)}"

    /** The user's folders of favourite ingredients. */
    fun favoriteFolders(): String = "favorites/folders"

    /** The side-by-side ingredient comparison of the given products, in the given order. */
    fun compare(productIds: List<Int>): String =
        "products/compare?product_ids=${productIds.joinToString(",")}"
}
