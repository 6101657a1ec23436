package util

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** [single] subscribed on the io scheduler; the caller picks where it observes. */
fun <T> singleOnIo(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io())
