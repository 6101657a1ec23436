package appmodule

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Logs each request and reply with its body through Timber, under the tag "OkHttp".
 */
object RequestLoggerFactory {
    @JvmStatic
    fun provideRequestLogger(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
            .setLevel(HttpLoggingInterceptor.Level.BODY)
}
