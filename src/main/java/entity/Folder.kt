package entity

/** A folder of the user's favourite products. */
data class Folder(
    val id: Int,
    val name: String,
    val productCount: Int,
)
