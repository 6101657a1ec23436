/*
 * Wraps an activity result registration for authentication in a lifecycle observer: the launcher
 * is registered when the owner reaches onCreate, and launchAuthentication starts it with an
 * optional type.
 */
package kr.co.dralero.valrazo.presentation.authentication

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AuthenticationLauncher(private val registry: ActivityResultRegistry, private val resultHandler: AuthenticationResultHandler): DefaultLifecycleObserver {
    private lateinit var getAuthenticationResult: ActivityResultLauncher<String?>

    override fun onCreate(owner: LifecycleOwner) {
        getAuthenticationResult = registry.register("", AuthenticationResultHandling(resultHandler), ::acknowledge)
    }

    private fun acknowledge(unit: Unit) {  }

    /**
     * Must follow the owner's onCreate; calling earlier throws because the lateinit launcher is
     * still unset.
     */
    fun launchAuthentication(type: String? = null) {
        getAuthenticationResult.launch(type)
    }
}
