package logging

/**
 * Remembers which items of a list (by list key) have been logged as seen, so that each is logged
 * once while the list lives; clearing a key lets its items be logged again.
 */
object ImpressionLogger {
    private val logged = HashMap<String, MutableSet<Any>>()

    /** True the first time [item] is seen under [key]; false after, until [clear]. */
    @Synchronized
    fun markLogged(key: String, item: Any): Boolean = logged.getOrPut(key) { HashSet() }.add(item)

    @Synchronized
    fun clear(key: String) {
        logged.remove(key)
    }
}
