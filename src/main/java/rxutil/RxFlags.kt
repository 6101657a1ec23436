package rxutil

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view models' requests run on the IO scheduler and report on the main thread, where they
 * touch LiveData and the screen's callbacks.
 */
fun <T : Any> Single<T>.zipWithFlagService(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** As zipWithFlagService, for a request without a result. */
fun Completable.zipWithFlag(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
