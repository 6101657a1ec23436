package tuples

/** Builds a key/value pair, e.g. an intent extra. */
object PairFactory {
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
