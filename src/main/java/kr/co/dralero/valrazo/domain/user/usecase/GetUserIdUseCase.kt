package kr.co.dralero.valrazo.domain.user.usecase

import android.content.SharedPreferences

/**
 * The signed-in user's id, as sign-in stores it in the app's preferences under [KEY_USER_ID];
 * "0" (0) when nobody is signed in.
 */
class GetUserIdUseCase(private val preferences: SharedPreferences) {

    operator fun invoke(): String = execute()

    fun execute(): String = preferences.getString(KEY_USER_ID, null) ?: "0"

    fun getUserId(): Int = execute().toIntOrNull() ?: 0

    companion object {
        const val KEY_USER_ID = "user_id"
    }
}
