package kr.co.dralero.valrazo.presentation.util.retrofit

import android.content.Context
import appmodule.AuthTokenStoreFactory
import response.ApiResponse
import timber.log.Timber

/**
 * A 401 means the saved token is no longer accepted, so it is dropped and later calls go out
 * signed out. Every failure is logged with the server's code and message.
 */
class ErrorResponseHandlerImpl(private val context: Context) : ErrorResponseHandler {
    override fun handle(httpCode: Int, errorResponse: ApiResponse<*>?) {
        if (httpCode == 401) AuthTokenStoreFactory.provideAuthTokenStore(context).clear()
        Timber.w(
            "HTTP %d: code=%s message=%s", httpCode,
            errorResponse?.error?.code ?: errorResponse?.meta?.code,
            errorResponse?.error?.message ?: errorResponse?.meta?.message
        )
    }
}
