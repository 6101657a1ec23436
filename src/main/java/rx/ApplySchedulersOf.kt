package rx

import io.reactivex.Single

/** [single] run on the IO scheduler with its result on the main thread (the call form of applySchedulers). */
fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()
