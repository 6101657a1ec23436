package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Intent
import com.kakao.sdk.user.UserApiClient
import register.RegisterType
import timber.log.Timber

/**
 * Signs in through a third-party account (the register types other than e-mail) and hands the
 * account's e-mail and id to the [Callback], which then signs in to the app's server with them.
 * Kakao is the service this build carries; a type it does not carry tells the user so.
 */
class ThirdPartyManager(private val activity: Activity) {

    interface Callback {
        fun onSignIn(registerType: RegisterType, email: String, thirdPartyUserId: String)
    }

    fun signIn(registerType: RegisterType, activity: Activity, callback: Callback) {
        when (registerType) {
            RegisterType.KAKAO -> signInWithKakao(activity, callback)
            else -> {
                Timber.w("sign-in with %s is not available in this build", registerType)
                activity.showToast("${registerType.loginType} 로그인을 사용할 수 없습니다.")
            }
        }
    }

    /** Results of a service's own sign-in screen; Kakao answers through its callback instead. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("sign-in result %d/%d for %s", requestCode, resultCode, activity.javaClass.simpleName)
    }

    /** Signs out of the third-party service of [registerType]. */
    fun logout(registerType: RegisterType) {
        if (registerType == RegisterType.KAKAO) UserApiClient.instance.logout { }
    }

    private fun signInWithKakao(activity: Activity, callback: Callback) {
        UserApiClient.instance.loginWithKakaoAccount(activity) { token, error ->
            if (token == null) {
                Timber.w(error, "Kakao sign-in failed")
                activity.showToast("카카오 로그인에 실패했습니다.")
                return@loginWithKakaoAccount
            }
            UserApiClient.instance.me { user, meError ->
                val id = user?.id
                val email = user?.kakaoAccount?.email
                if (id == null || email == null) {
                    Timber.w(meError, "Kakao account without id or e-mail")
                    activity.showToast("카카오 계정의 이메일 정보를 가져올 수 없습니다.")
                    return@me
                }
                callback.onSignIn(RegisterType.KAKAO, email, id.toString())
            }
        }
    }
}
