package kr.co.dralero.valrazo.presentation.retrofit

import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes a view model to single: the callbacks run on the main thread, and the subscription
 * joins the view model's disposables, so it ends when the view model is cleared.
 */
fun <T : Any> BaseViewModel2.subscribe(
    single: Single<T>,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    single.observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError(it) })
        .also { disposables.add(it) }

/**
 * [subscribe] under the names the ValraZo Plus comment view model passes (source, onSuccess): the
 * same main-thread callbacks, joined to the view model's disposables.
 */
fun <T : Any> BaseViewModel2.subscribe(
    source: io.reactivex.SingleSource<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = subscribe(Single.wrap(source), onSuccess, onError)
