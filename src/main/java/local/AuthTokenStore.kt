package local

import android.content.SharedPreferences

/**
 * Keeps the token the server hands out at sign-in; HeaderInterceptor sends it with every request.
 */
class AuthTokenStore(private val preferences: SharedPreferences) {

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun saveToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    companion object {
        const val PREFERENCES = "auth_token"
        private const val KEY_TOKEN = "token"
    }
}
