package kr.co.dralero.valrazo.data.ingredient.datastore

import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The ingredients the user searched recently, kept on the device newest first: an ingredient
 * searched again moves to the front, and only the latest MAX_COUNT stay.
 */
class RecentIngredientDataStore(private val preferences: SharedPreferences) {

    @Synchronized
    fun add(ingredient: String) {
        save(listOf(ingredient) + getAll().filter { it != ingredient })
    }

    @Synchronized
    fun getAll(): List<String> {
        val json = JSONArray(preferences.getString(KEY, "[]"))
        return (0 until json.length()).map { json.getString(it) }
    }

    @Synchronized
    fun remove(ingredient: String) {
        save(getAll().filter { it != ingredient })
    }

    @Synchronized
    fun clear() {
        preferences.edit().remove(KEY).apply()
    }

    private fun save(ingredients: List<String>) {
        preferences.edit().putString(KEY, JSONArray(ingredients.take(MAX_COUNT)).toString()).apply()
    }

    companion object {
        private const val KEY = "recentIngredients"
        private const val MAX_COUNT = 20
    }
}
