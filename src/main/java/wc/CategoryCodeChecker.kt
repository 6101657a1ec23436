package wc

/**
 * Tells the top-level catalogue groups apart by a category code (codes per depth joined with ':'):
 * group one is the general catalogue ("001"), whose sections stand as categories of their own;
 * group two the baby and maternity catalogue ("003"); group three the man catalogue ("002").
 */
object CategoryCodeChecker {
    private const val GENERAL = "001"
    private const val MAN = "002"
    private const val BABY = "003"

    fun isGroupOne(code: String): Boolean = code == GENERAL

    fun isGroupTwo(code: String): Boolean = code == BABY

    fun isGroupThree(code: String): Boolean = code == MAN
}
