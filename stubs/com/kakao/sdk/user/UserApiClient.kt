// A stand-in for com.kakao.sdk.user.UserApiClient of the Kakao SDK (Kakao sign-in), which no
// registry here serves. A plain stand-in that lets the app's Kakao sign-in run: the Kakao account
// "on the device" is the one set in [UserApiClient.deviceAccount] (null: no Kakao account, so a
// sign-in ends in an error, as when the user cancels); logout forgets the token.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User
import java.util.Date
import java.util.UUID

class UserApiClient private constructor() {

    /** The Kakao account signed in on this device, or null. */
    var deviceAccount: User? = null

    private var token: OAuthToken? = null

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (deviceAccount == null) {
            callback(null, IllegalStateException("No Kakao account on this device"))
            return
        }
        val now = System.currentTimeMillis()
        val issued = OAuthToken(
            accessToken = UUID.randomUUID().toString(),
            accessTokenExpiresAt = Date(now + 12 * 60 * 60 * 1000L),
            refreshToken = UUID.randomUUID().toString(),
        )
        token = issued
        callback(issued, null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val account = deviceAccount
        if (token == null || account == null) callback(null, IllegalStateException("Not signed in to Kakao"))
        else callback(account, null)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
