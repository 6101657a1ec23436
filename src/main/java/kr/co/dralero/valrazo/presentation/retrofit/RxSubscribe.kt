package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes with a success and an error handler, both called on the main thread (view models set
 * LiveData values from them).
 */
fun <T> Single<T>.subscribeSingle(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)

/** Subscribes with a completion and an error handler, both called on the main thread. */
fun Completable.subscribeCompletable(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError)

/**
 * The view-model form of [Single.subscribeSingle]: runs the request on the io scheduler, answers on
 * the main thread, and keeps the subscription with the view model (disposed when it is cleared).
 */
fun <T : Any> base.BaseViewModel2.subscribeSingle(
    single: Single<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
): io.reactivex.disposables.Disposable =
    single.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, { onError(it) })
        .also { getCompositeDisposable().add(it) }

/**
 * The view-model form of [Completable.subscribeCompletable]: the handlers run on the main thread, and
 * the subscription joins the view model's disposables.
 */
fun base.BaseViewModel2.subscribeCompletable(
    completable: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
): Disposable = completable.subscribeCompletable(onComplete, onError).also { disposables.add(it) }
