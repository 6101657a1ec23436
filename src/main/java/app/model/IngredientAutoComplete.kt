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
    }
}
