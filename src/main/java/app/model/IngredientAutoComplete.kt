package app.model

data class IngredientAutoComplete(
    val text: String,
    val highlightText: String,
    val splitTexts: List<String>
) {
    companion object {
        /**
         * Returns at most the first 99 characters; shorter text comes back unchanged.
         */
        fun truncateText(text: String): String {
            return text.take(99)
        }

        /**
         * The ingredient names of a link's comma-separated list, joined by commas and truncated
         * like truncateText, for a log parameter.
         */
        fun toIngredientNames(ingredients: String): String =
            truncateText(ingredients.split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(","))
    }
}
