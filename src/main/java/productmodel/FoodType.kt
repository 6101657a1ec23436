package productmodel

/** The kind of a food product; the two functional kinds carry the functional-food marks. */
enum class FoodType {
    GENERAL_FOOD,
    HEALTH_FUNCTIONAL_FOOD,
    FUNCTIONAL_LABELING_FOOD,
    ;

    companion object {
        /** The food type named value; an unknown or missing name is null. */
        fun of(value: String?): FoodType? = entries.firstOrNull { it.name == value }
    }
}
