package kr.co.dralero.valrazo.presentation.home.data.launch

import java.io.IOException
import kr.co.dralero.valrazo.application.ValraZo
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateCheckerImpl

/**
 * The launch check that the device is online; LaunchActivity shows its no-network dialog on
 * NetworkException.
 */
object NetworkValidator {
    class NetworkException : IOException("No network connection")

    fun validate() {
        if (!NetworkStateCheckerImpl(ValraZo.instance).isConnected()) throw NetworkException()
    }
}
