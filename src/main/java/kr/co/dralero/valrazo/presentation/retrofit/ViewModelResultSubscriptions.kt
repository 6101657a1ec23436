package kr.co.dralero.valrazo.presentation.retrofit

import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The view-model form of [Single.subscribeResult] (EditorListViewModel): the request runs on the io
 * scheduler, its value or failure reaches the callbacks on the main thread, and the subscription
 * is kept in the view model's disposables (cleared with it).
 */
fun <T : Any> BaseViewModel2.subscribeResult(
    single: Single<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Disposable = subscribeApi(single, success, error).also { disposables.add(it) }
