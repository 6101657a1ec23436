package kr.co.dralero.valrazo.presentation.util.retrofit

/**
 * Tells whether the device has a usable network right now.
 */
interface NetworkStateChecker {
    fun isConnected(): Boolean
}
