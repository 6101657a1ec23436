package kr.co.dralero.valrazo.application

import com.google.firebase.FirebaseApp
import android.app.Application
import android.content.SharedPreferences
import api.ValrazoApi
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/**
 * The app's Application class (android:name in the manifest). Hilt_ValraZo builds the component
 * and fills these fields in onCreate, before any activity starts. The running instance is kept
 * for the code that has no context of its own (the launch validators).
 */
class ValraZo : Hilt_ValraZo() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var brazeManager: BrazeManager
    lateinit var callbacks: Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>

    override fun onCreate() {
        instance = this
        // FirebaseInitProvider does this first on a device (then this returns its app); a host
        // that starts no content provider (Robolectric) gets Firebase here.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        callbacks.forEach(::registerActivityLifecycleCallbacks)
    }

    /** The main API of the component (its Retrofit stack, against the configured base URL). */
    fun valrazoApi(): ValrazoApi = (generatedComponent() as SingletonProviderBase).valrazoApi()

    companion object {
        @JvmStatic
        lateinit var instance: ValraZo
            private set
    }
}
