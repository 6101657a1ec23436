package kr.co.dralero.valrazo.presentation.util.retrofit

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call at once with NoNetworkException when the device is offline, instead of waiting
 * for the connect timeout.
 */
class NetworkStateInterceptor(
    private val networkStateChecker: NetworkStateChecker,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkStateChecker.isConnected()) throw NoNetworkException()
        return chain.proceed(chain.request())
    }

    class NoNetworkException : IOException("No network connection")
}
