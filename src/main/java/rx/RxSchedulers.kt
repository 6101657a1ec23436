package rx

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the request on the io scheduler; the caller picks where it observes. */
fun <T> Single<T>.ioSingle(): Single<T> = subscribeOn(Schedulers.io())

/** Runs the work on the io scheduler and delivers the result on the main thread. */
fun <T> Single<T>.onScheduler(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
