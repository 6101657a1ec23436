package uimodel

/**
 * The kind of a product, as the server names it in value. Compare boxes hold one kind at a time,
 * and devices and tools cannot be compared.
 */
enum class ProductType(val value: String) {
    COSMETIC("COSMETIC"),
    FOOD("FOOD"),
    DEVICE("DEVICE"),
    TOOL("TOOL"),
    UNKNOWN("UNKNOWN");

    companion object {
        /** The type named value; an unknown or missing name is UNKNOWN. */
        fun of(value: String?): ProductType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
