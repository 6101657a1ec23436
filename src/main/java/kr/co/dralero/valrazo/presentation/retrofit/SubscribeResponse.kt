package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request off the caller's thread and hands its value or its failure to the callbacks.
 */
fun <T : Any> Single<T>.subscribeResponse(
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Disposable = subscribeOn(Schedulers.io()).subscribe(success, error)

/**
 * Hands the value or the failure of a request to the callbacks, on the thread the request ends on.
 */
fun <T : Any> Single<T>.subscribeResult(
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Disposable = subscribe(success, error)
