package kr.co.dralero.valrazo.presentation.retrofit

import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes a view model to [observable] with its callbacks on the main thread. The caller keeps
 * the returned subscription (the search view models add it to their disposables).
 */
fun <T : Any> BaseViewModel2.subscribeWith(
    observable: Single<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    observable.observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, { onError(it) })
