package kr.co.dralero.valrazo.presentation.retrofit

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the request on the io scheduler and hands its result or its error to the callbacks on the
 * main thread. The caller keeps the returned subscription (usually in its CompositeDisposable).
 */
fun <T : Any> Single<T>.subscribeApi(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, { onError(it) })

/** The view-model form of [Single.subscribeApi]. */
fun <T : Any> BaseViewModel2.subscribeApi(
    single: Single<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = single.subscribeApi(onSuccess, onError)

/** Starts the block in the view model's scope; it ends when the view model is cleared. */
fun BaseViewModel2.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** Subscribes with the two callbacks, on whatever schedulers the chain already set. */
fun <T : Any> Single<T>.applySubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/**
 * Subscribes with the two handlers, on whatever schedulers the chain already set; the error handler
 * gets every failure (a request error, or a failure of the success handler's work upstream).
 */
fun <T : Any> Single<T>.subscribeAndHandle(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
