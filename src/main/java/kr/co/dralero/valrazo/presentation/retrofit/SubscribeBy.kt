package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Subscribes with a success and an error handler; the returned subscription can be disposed. */
fun <T : Any> Single<T>.subscribeBy(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
