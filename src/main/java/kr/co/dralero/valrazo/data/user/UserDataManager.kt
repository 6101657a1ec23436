package kr.co.dralero.valrazo.data.user

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getStringList
import kr.co.dralero.valrazo.common.extension.putStringList

/**
 * The user's data kept on the device: the e-mail last used to sign in, which the e-mail login form
 * fills in again, and string lists (recent search keywords and the like), stored as JSON arrays
 * under their key, newest first. A user signed in by an earlier version of the app is kept here
 * too (as JSON under [KEY_USER]) until the launch moves it into the user store.
 */
open class UserDataManager @Inject constructor(private val preferences: SharedPreferences) {

    /** The user an earlier version kept on the device, or null when there is none (or it is unreadable). */
    fun currentUser(): user.User? {
        val json = preferences.getString(KEY_USER, null) ?: return null
        return try {
            Gson().fromJson(json, user.User::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** Forgets the user's data kept here: the earlier version's user and the saved e-mail. */
    /** The keywords searched in the ingredient dictionary, newest first. */
    fun getRecentKeywords(): List<String> = preferences.getStringList(RECENT_INGREDIENT_KEYWORDS)

    fun addRecentKeyword(keyword: String) = addToStringList(preferences, RECENT_INGREDIENT_KEYWORDS, keyword)

    fun clearUserData() {
        preferences.edit().remove(KEY_USER).remove(KEY_SAVED_EMAIL).apply()
    }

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
        const val KEY_USER = "user"
        const val RECENT_INGREDIENT_KEYWORDS = "ingredientRecentKeywords"
    }
}
