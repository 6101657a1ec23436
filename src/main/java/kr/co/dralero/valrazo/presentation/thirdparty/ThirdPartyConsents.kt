package kr.co.dralero.valrazo.presentation.thirdparty

import policy.ConsentPolicy

/**
 * The consent the user gave in a third-party consent tool. No such tool is in the app, so there is
 * none: MainViewModel then publishes and stores nothing.
 */
object ThirdPartyConsents {
    fun getCurrentConsent(): ConsentPolicy? = null
}
