package kr.co.dralero.valrazo.presentation.util.retrofit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Many writes are typed ApiResponse<Void> or ApiResponse<Unit> and the server may answer them
 * with an empty success body. Gson cannot parse an empty body, so such a reply gets an empty
 * envelope "{}" instead; any other reply passes unchanged.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || response.code == 204 || response.code == 205 || body == null) return response
        if (body.contentLength() != 0L) return response
        return response.newBuilder()
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }
}
