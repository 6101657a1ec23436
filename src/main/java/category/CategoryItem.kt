package category

/**
 * The category codes of the shopping goods list. Three codes are not categories of the catalogue
 * but lists of their own ([CategoryCode]); the others are catalogue codes, a code per depth joined
 * with ':' (for example "A:B").
 */
class CategoryItem private constructor() {

    enum class CategoryCode(val code: String) {
        /** Every goods on sale. */
        ALL_CATEGORY_CODE("all"),
        /** Goods sold only at Valrazo. */
        ONLY_VALRAZO_CATEGORY_CODE("only_valrazo"),
        /** Goods at a limited-time price. */
        LIMITED_PRICE_CATEGORY_CODE("limited_price");

        companion object {
            /** The special code [code] stands for, or null for a catalogue code. */
            fun from(code: String): CategoryCode? = entries.firstOrNull { it.code == code }
        }
    }

    companion object {
        private val catalogueCode = Regex("[A-Za-z0-9_]+(:[A-Za-z0-9_]+)*")

        fun isSpecialCategoryCode(code: String): Boolean = CategoryCode.from(code) != null

        /** A special code, or a well-formed catalogue code. */
        fun isKnownCode(code: String): Boolean = isSpecialCategoryCode(code) || catalogueCode.matches(code)
    }
}
