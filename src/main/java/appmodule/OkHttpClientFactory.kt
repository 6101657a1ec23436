package appmodule

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The shared OkHttp client. Each Retrofit stack derives its own client from it with newBuilder(),
 * so they share one connection pool and dispatcher.
 */
object OkHttpClientFactory {
    @JvmStatic
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}
