package kr.co.dralero.valrazo.presentation.util.retrofit

import local.AuthTokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the User-Agent to every request and, once the user has signed in, the token as a bearer
 * Authorization header (the "me" paths name the user through it).
 */
class HeaderInterceptor(
    private val authTokenStore: AuthTokenStore,
    private val userAgent: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("User-Agent", userAgent)
        authTokenStore.getToken()?.let { builder.header("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
