package nb

import io.reactivex.Completable
import rx.applyCompletableSchedulers

/** A call without a reply body, run on the io scheduler and reported on the main thread. */
fun Completable.toSingle(): Completable = applyCompletableSchedulers()
