package collection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A list the screen state holds: read-only, so Compose treats it as stable. */
typealias ItemList<T> = ImmutableList<T>

fun <T> Iterable<T>.toItemList(): ItemList<T> = toImmutableList()
