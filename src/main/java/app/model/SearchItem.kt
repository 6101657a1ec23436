/*
 * Closed set of things a search can start from: none, product, theme, free text, one ingredient or
 * an ingredient folder. A when over it must cover each case.
 */
package app.model

sealed interface SearchItem {

    data object None : SearchItem

    data class Product(
        val productId: Int,
        val subProductId: Int?,
        val imageUrl: String,
        val brandName: String,
        val productName: String
    ) : SearchItem

    data class Theme(
        val themeId: Int,
        val themeName: String,
    ) : SearchItem

    data class SimpleSearch(
        val ingredient: String,
        val include: Boolean,
        val ingredientNames: List<String> = emptyList()
    ) : SearchItem

    data class Ingredient(
        val ingredientId: Int,
        val ingredientName: String,
    ) : SearchItem

    data class FolderIngredients(
        val folderName: String,
        val ingredientIds: List<Int>,
        val include: Boolean,
    ) : SearchItem {
        /**
         * Computed once at construction. For example, 149 ids is within the limit and 150 is over.
         */
        val overLimit: Boolean = ingredientIds.size >= 150

        companion object
    }
}
