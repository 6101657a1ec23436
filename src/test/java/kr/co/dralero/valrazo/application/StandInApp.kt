package kr.co.dralero.valrazo.application

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import api.ValrazoApi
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
    }

    fun app() = RuntimeEnvironment.getApplication() as ValraZo

    fun api(): ValrazoApi = app().valrazoApi()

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
