package kr.co.dralero.valrazo.common.extension

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * A list of strings kept under one key as a JSON array (the form UserDataManager writes). A key
 * that is missing or holds something else reads as an empty list.
 */
fun SharedPreferences.getStringList(key: String): List<String> {
    val json = getString(key, null) ?: return emptyList()
    return try {
        Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
    } catch (e: JsonParseException) {
        emptyList()
    }
}

fun SharedPreferences.Editor.putStringList(key: String, values: List<String>): SharedPreferences.Editor =
    putString(key, Gson().toJson(values))
