package kr.co.dralero.valrazo.data.review

/**
 * Whether review lists must be fetched again in full when they come back to the screen: a review
 * was written, edited or deleted since a list was last fetched ([markChanged]). Reading the flag
 * ([needsRefresh]) clears it.
 */
object ReviewSession {
    @Volatile
    private var changed = false

    fun markChanged() {
        changed = true
    }

    fun needsRefresh(): Boolean = changed.also { changed = false }
}
