package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Subscribes with a success and an error handler; the returned subscription can be disposed. */
fun <T : Any> Single<T>.subscribeWithHandlers(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes with a success handler and an error handler that receives every failure. */
fun <T : Any> Single<T>.subscribeWithErrorHandling(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes to every item of this Flowable, with an error handler. */
fun <T : Any> Flowable<T>.subscribeFlowable(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
