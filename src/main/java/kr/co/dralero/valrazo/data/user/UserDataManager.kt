package kr.co.dralero.valrazo.data.user

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Small user data kept on the device: the e-mail last used to sign in, which the e-mail login form
 * fills in again.
 */
class UserDataManager @Inject constructor() {

    /** The e-mail of the last e-mail sign-in, or "" when there was none. */
    fun getSavedEmail(sharedPreferences: SharedPreferences): String =
        sharedPreferences.getString(KEY_SAVED_EMAIL, null).orEmpty()

    fun saveEmail(sharedPreferences: SharedPreferences, email: String) {
        sharedPreferences.edit().putString(KEY_SAVED_EMAIL, email).apply()
    }

    companion object {
        const val KEY_SAVED_EMAIL = "saved_email"
    }
}
