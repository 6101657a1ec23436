package kr.co.dralero.valrazo.application

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.ValrazoApi
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider
import appmodule.AuthTokenStoreFactory
import login.SignInRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The started app against a fresh stand-in server, as AppStartTest sets it up. */
object StandInApp {
    fun start(): StandInServer {
        val server = StandInServer.start(0)
        System.setProperty("valrazo.api.base_url", server.baseUrl())
        val connectivity = app().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return server
    }

    fun stop(server: StandInServer) {
        server.stop()
        System.clearProperty("valrazo.api.base_url")
        forgetStoredUsers()
    }

    /** The app's database is one instance for the whole run: the next test starts with no stored user. */
    fun forgetStoredUsers() {
        kotlin.concurrent.thread { kr.co.dralero.valrazo.data.db.AppDatabase.getDatabase(app()).clearAllTables() }.join()
    }

    fun app() = RuntimeEnvironment.getApplication() as ValraZo

    fun api(): ValrazoApi = app().valrazoApi()

    /** The view model as the component's view-model factory builds it for a screen. */
    fun <T> viewModel(type: Class<T>): T {
        val component = app().generatedComponent() as ActivityInjector.AppComponentImpl
        val viewModels = ActivityInjector.ViewModelComponentBuilder(component, null)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
            .build() as ActivityInjector.ViewModelComponent
        return type.cast((viewModels.a()[type] as Provider<*>).get())
    }

    /** Signs in through the API and keeps the token where the component's header interceptor reads it. */
    fun signIn(email: String, password: String) {
        val token = api().signIn(SignInRequest(email, password, "email")).blockingGet().data!!.token
        AuthTokenStoreFactory.provideAuthTokenStore(app()).saveToken(token)
    }

    /** Runs the main looper until [done] holds (work posted back from the network threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
