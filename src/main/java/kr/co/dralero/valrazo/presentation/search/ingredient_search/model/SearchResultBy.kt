package kr.co.dralero.valrazo.presentation.search.ingredient_search.model

/** What an ingredient search's results were found by. */
sealed interface SearchResultBy {
    /** Nothing yet, or a search whose subject is unknown. */
    data object None : SearchResultBy

    /** An ingredient theme. */
    data class Theme(val id: Int, val name: String) : SearchResultBy

    /** A product (or its sub-product), for the products with similar ingredients. */
    data class Product(
        val productId: Int,
        val subProductId: Int?,
        val imageUrl: String?,
        val brandName: String,
        val name: String,
    ) : SearchResultBy {
        /** The product's id, as the result screen's log names it. */
        val id: Int get() = productId
    }

    /** One ingredient, by its id. */
    data class Ingredient(val id: Int, val name: String) : SearchResultBy

    /**
     * A searched word, included or excluded; ingredientNames are the ingredient names it stands
     * for.
     */
    data class SimpleSearch(
        val ingredient: String,
        val include: Boolean,
        val ingredientNames: List<String> = emptyList(),
    ) : SearchResultBy {
        /** The searched word, as the result screen's log names it. */
        val ingredientName: String get() = ingredient
        val isInclude: Boolean get() = include
    }

    /** The ingredients of a favourite folder, included or excluded. */
    data class FolderIngredients(val name: String, val id: List<Int>, val include: Boolean) : SearchResultBy {
        val isInclude: Boolean get() = include
    }
}
