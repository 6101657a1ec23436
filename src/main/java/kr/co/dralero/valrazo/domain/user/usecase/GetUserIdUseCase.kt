package kr.co.dralero.valrazo.domain.user.usecase

import android.content.SharedPreferences

/**
 * The signed-in user's id, as sign-in stores it in the app's preferences under [KEY_USER_ID];
 * "0" (0) when nobody is signed in.
 */
class GetUserIdUseCase(private val preferences: SharedPreferences) {

    operator fun invoke(): String = execute()

    fun execute(): String = preferences.getString(KEY_USER_ID, null) ?: "0"

    /** The user's number, as the community endpoints take it: the digits of the id. */
    fun getUserId(): Int = execute().filter(Char::isDigit).toIntOrNull() ?: 0

    companion object {
        const val KEY_USER_ID = "user_id"
    }
}
