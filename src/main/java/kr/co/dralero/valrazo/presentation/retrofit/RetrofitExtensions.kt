package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Runs [onNetworkError] when the request failed for want of a network (an IOException: no
 * connection, timeout); a failure the server answered (HttpException) or any other error does not
 * run it.
 */
fun Throwable.handleError(onNetworkError: () -> Unit) {
    if (this is IOException) onNetworkError()
}

object RetrofitExtensions {

    fun handleError(throwable: Throwable, onNetworkError: () -> Unit) = throwable.handleError(onNetworkError)

    /** Hands the request's value to [onResult] or its failure to [onError]. */
    fun <T : Any> subscribe(request: Single<T>, onResult: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        request.subscribe(onResult, onError)
}
