package rx

import io.reactivex.Single

/** Runs the request on the IO scheduler and hands its result to the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = applySingleSchedulers()
