package scheduler

import io.reactivex.Single
import schedulers.applySchedulers

/** The request run on the io scheduler, its result delivered on the main thread. */
fun <T> withSchedulers(single: Single<T>): Single<T> = single.applySchedulers()
