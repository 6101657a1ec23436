package kr.co.dralero.valrazo.data.user

import android.content.SharedPreferences
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getStringList
import kr.co.dralero.valrazo.common.extension.putStringList

/**
 * The user's data kept on the device: the e-mail last used to sign in, which the e-mail login form
 * fills in again, and string lists (recent search keywords and the like), stored as JSON arrays
 * under their key, newest first.
 */
open class UserDataManager @Inject constructor() {

    /** Puts value at the head of the list; an earlier copy of it is dropped. */
    fun addToStringList(sharedPreferences: SharedPreferences, key: String, value: String) {
        val list = listOf(value) + sharedPreferences.getStringList(key).filter { it != value }
        sharedPreferences.edit().putStringList(key, list).apply()
    }

    /** Keeps value in the list at the place it has, adding it at the end when it is new. */
    fun saveToStringList(sharedPreferences: SharedPreferences, key: String, value: String?) {
        if (value == null) return
        val list = sharedPreferences.getStringList(key)
        if (value in list) return
        sharedPreferences.edit().putStringList(key, list + value).apply()
    }

    fun removeFromStringList(sharedPreferences: SharedPreferences, key: String, value: String) {
        val list = sharedPreferences.getStringList(key).filter { it != value }
        sharedPreferences.edit().putStringList(key, list).apply()
    }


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
