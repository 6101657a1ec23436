package `in`

import timber.log.Timber

/**
 * Timber under its shrunk name, as the screens that import `in`.a_2 call it: [a] is Timber's
 * Forest, the planted trees every log call goes to.
 */
object a_2 {
    @JvmField
    val a: Timber.Forest = Timber.Forest
}
