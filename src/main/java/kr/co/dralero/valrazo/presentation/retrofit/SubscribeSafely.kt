package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Subscribes with a success handler and an error handler, so a failure never reaches the thread. */
fun <T : Any> Single<T>.subscribeSafely(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
