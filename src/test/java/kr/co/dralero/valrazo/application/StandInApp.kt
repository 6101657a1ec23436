package kr.co.dralero.valrazo.application

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity
import org.robolectric.Robolectric
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.SavedStateHandle
import api.ValrazoApi
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider
import appmodule.AuthTokenStoreFactory
import login.SignInRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** The started app against a fresh stand-in server, as AppStartTest sets it up. */
object StandInApp {
    fun start(): StandInServer {
        resumeComposeFrames()
        val server = StandInServer.start(0)
        System.setProperty("valrazo.api.base_url", server.baseUrl())
        val connectivity = app().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return server
    }

    /**
     * Compose's main-thread dispatcher (one for the whole run) keeps the Choreographer of the first
     * test that used it, and the screens earlier tests left open keep dispatching to it (a rolling
     * banner's timer) while Robolectric empties the looper between tests. A dispatch or frame asked
     * for just before that leaves the dispatcher and its Choreographer marked as waiting for a message
     * that is gone, so no later screen would recompose: both are told nothing is pending, then asked
     * again.
     */
    private fun resumeComposeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(dispatcher.choreographer, false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
    }

    fun stop(server: StandInServer) {
        server.stop()
        System.clearProperty("valrazo.api.base_url")
        forgetStoredUsers()
        // Extras kept in the process for the next screen (the ingredient lists) belong to this test.
        kr.co.dralero.valrazo.presentation.util.IntentExtras.values.clear()
        disposeScreens()
    }

    /** Signs mina in on the e-mail login screen [intent] opens, as a person types and taps. */
    fun emailLogin(intent: Intent): LoginEmailActivity {
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java, intent).setup().get()
        fun input(id: Int) = views(login.findViewById<View>(id)!!).filterIsInstance<EditText>().single()
        input(R.id.email_input).setText("mina@example.com")
        input(R.id.password_input).setText("mina1234")
        val button = login.findViewById<Button>(R.id.login_button)!!
        // The binding sets the button on its next frame.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); button.isEnabled }
        button.performClick()
        return login
    }

    /**
     * Ends the compositions of the windows this test left open: Compose's frame clock is one for the
     * whole run, so a screen left running an endless animation (a loading spinner whose answer never
     * comes once its server stopped) would ask a later test's looper for frames without end.
     */
    private fun disposeScreens() {
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
        roots.filterIsInstance<View>().flatMap(::views).filterIsInstance<AbstractComposeView>().forEach { it.disposeComposition() }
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

    /**
     * [start], signed in as the seed's user mina (u1001); with [keepId] her id is also kept where a
     * sign-in through the app keeps it (SignInManagerImpl.keepUserId).
     */
    fun startSignedIn(keepId: Boolean = false): StandInServer {
        val server = start()
        signIn("mina@example.com", "mina1234")
        if (keepId) keepUserId("u1001")
        return server
    }

    /** Signs in through the API and keeps the token where the component's header interceptor reads it. */
    fun signIn(email: String, password: String) {
        val token = api().signIn(SignInRequest(email, password, "email")).blockingGet().data!!.token
        AuthTokenStoreFactory.provideAuthTokenStore(app()).saveToken(token)
    }

    /** Signs in as the sign-in screen does: the token kept and the user stored in the app's user table. */
    fun storeSignedInUser(email: String = "mina@example.com", password: String = "mina1234"): user.User {
        val userDao = kr.co.dralero.valrazo.data.db.AppDatabase.getDatabase(app()).userDao
        val repository = kr.co.dralero.valrazo.data.user.UserRepository(
            app().valrazoApi(), AuthTokenStoreFactory.provideAuthTokenStore(app()), userDao
        )
        val user = repository.signIn(email, null, password, register.RegisterType.EMAIL, null).blockingGet().user!!
        kotlin.concurrent.thread { userDao.saveUser(user) }.join()
        return user
    }

    /** Keeps [userId] where a sign-in through the app keeps it (SignInManagerImpl.keepUserId), for GetUserIdUseCase. */
    fun keepUserId(userId: String) {
        val component = app().generatedComponent() as ActivityInjector.AppComponentImpl
        (ActivityInjector.AppComponentImpl.getSharedPreferencesProvider(component).get() as android.content.SharedPreferences)
            .edit().putString(kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase.KEY_USER_ID, userId).commit()
    }

    /** What the stand-in server answers for the page at [url], read off the main thread. */
    fun page(url: String): String {
        var text = ""
        kotlin.concurrent.thread { text = java.net.URL(url).readText() }.join()
        return text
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
