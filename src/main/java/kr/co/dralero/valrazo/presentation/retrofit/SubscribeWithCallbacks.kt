package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Subscribes with [onSuccess] and [onError] (the caller picks the thread it observes on). */
fun <T : Any> Single<T>.subscribeWithCallbacks(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
