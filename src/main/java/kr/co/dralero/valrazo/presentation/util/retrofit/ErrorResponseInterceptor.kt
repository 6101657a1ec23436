package kr.co.dralero.valrazo.presentation.util.retrofit

import android.content.Context
import appmodule.SerializerFactory
import okhttp3.Interceptor
import okhttp3.Response
import response.ApiResponse

/**
 * Hands each failure reply to the ErrorResponseHandler. The body is only peeked, so the caller
 * still reads it from the HttpException.
 */
class ErrorResponseInterceptor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            val text = runCatching { response.peekBody(MAX_PEEK).string() }.getOrNull()
            val parsed = text?.let { runCatching { gson.fromJson(it, ApiResponse::class.java) }.getOrNull() }
            errorResponseHandler.handle(response.code, parsed?.takeIf { it.meta != null || it.error != null })
        }
        return response
    }

    private companion object {
        const val MAX_PEEK = 64L * 1024
        val gson = SerializerFactory.provideSerializer()
    }
}
