package rx

import io.reactivex.Maybe
import io.reactivex.Single

/** The one value of this Maybe as a Single; an empty Maybe fails with NoSuchElementException. */
fun <T : Any> Maybe<T>.toSingle(): Single<T> = toSingle()
