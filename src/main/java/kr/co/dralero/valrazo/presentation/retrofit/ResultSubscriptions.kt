package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the IO scheduler and hands its result (onNext) or its error to the caller
 * on the main thread.
 */
fun <T : Any> Single<T>.subscribeForResult(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError(it) })

/** As subscribeForResult, for a request that only completes or fails. */
fun Completable.subscribeForCompletion(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onComplete() }, { onError(it) })
