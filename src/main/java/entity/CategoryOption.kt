package entity

/** A board category the list can be filtered by. */
data class CategoryOption(
    val id: Int,
    val name: String,
)
