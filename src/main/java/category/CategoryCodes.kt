package category

/**
 * The catalogue categories whose sub-categories the shopping list does not take apart: for the baby
 * and the man category only their default (top) code is used.
 */
object CategoryCodes {

    sealed class Group(val defaultCode: String)

    object BabyCategory : Group("baby")

    object ManCategory : Group("man")

    private val groups = listOf(BabyCategory, ManCategory)

    /** Whether [code] (a code per depth joined with ':') starts with the baby or man code. */
    fun isKnown(code: String): Boolean = code.split(":").first() in groups.map { it.defaultCode }
}
