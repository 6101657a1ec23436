package appmodule

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * A network-level interceptor for debuggable builds: logs the headers as they go on the wire
 * (after OkHttp adds its own). In a release build it logs nothing.
 */
object DebugInterceptorFactory {
    @JvmStatic
    fun provideDebugInterceptor(context: Context): Interceptor {
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return HttpLoggingInterceptor { message -> Timber.tag("OkHttp-wire").v(message) }
            .setLevel(if (debuggable) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE)
    }
}
