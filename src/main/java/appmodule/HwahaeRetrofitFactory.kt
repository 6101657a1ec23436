package appmodule

import android.content.Context
import com.google.gson.Gson
import kr.co.dralero.valrazo.presentation.util.retrofit.ErrorResponseInterceptor
import kr.co.dralero.valrazo.presentation.util.retrofit.HeaderInterceptor
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateInterceptor
import kr.co.dralero.valrazo.presentation.util.retrofit.ResponseInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit instance of the main API. The interceptors run in this order: the network
 * check (fails fast when offline), the headers (token, user agent), the reply fix-ups, the error handler and the logger; the debug interceptor sees the wire. Replies
 * are parsed with Gson; Single and Completable return types go through the RxJava2 adapter, the
 * suspend ones through Retrofit itself.
 */
object HwahaeRetrofitFactory {
    @JvmStatic
    fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        serializer: Gson,
        requestLogger: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        responseInterceptor: ResponseInterceptor,
        context: Context,
        debugInterceptor: Interceptor,
        networkStateInterceptor: NetworkStateInterceptor,
        errorResponseInterceptor: ErrorResponseInterceptor
    ): Retrofit {
        val client = okHttpClient.newBuilder()
            .addInterceptor(networkStateInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(errorResponseInterceptor)
            .addInterceptor(requestLogger)
            .addNetworkInterceptor(debugInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(serializer))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
