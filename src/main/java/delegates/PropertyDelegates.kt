package delegates

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** Property delegates of the view models. */
object PropertyDelegates {
    /** A property that must be assigned before it is read; reading it unset throws (Delegates.notNull). */
    fun <T : Any> create(): ReadWriteProperty<Any?, T> = Delegates.notNull()
}
