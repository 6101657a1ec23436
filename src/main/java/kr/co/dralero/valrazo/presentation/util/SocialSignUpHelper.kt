package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Intent
import register.RegisterType

/**
 * Third-party sign-in for sign-up: signs in to the service (through [ThirdPartyManager]) and hands
 * the account's e-mail and id to the [Callback], which registers it.
 */
class SocialSignUpHelper(activity: Activity) {

    interface Callback {
        fun onSuccess(email: String?, thirdPartyUserId: String?, registerType: RegisterType, encryptedPhoneNumber: String?)
    }

    private val thirdPartyManager = ThirdPartyManager(activity)

    fun startSignIn(registerType: RegisterType, activity: Activity, callback: Callback) {
        thirdPartyManager.signIn(registerType, activity, object : ThirdPartyManager.Callback {
            override fun onSignIn(registerType: RegisterType, email: String, thirdPartyUserId: String) {
                callback.onSuccess(email, thirdPartyUserId, registerType, null)
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        thirdPartyManager.onActivityResult(requestCode, resultCode, data)
    }

    /** Leaves the service's session, so a new sign-up can pick another account. */
    fun logout(registerType: RegisterType) {
        thirdPartyManager.logout(registerType)
    }
}
