package repository

import android.content.SharedPreferences

/** Keeps the points the user's first shopping earns, for the first-purchase guidance. */
interface FirstShoppingPointRepository {
    fun setFirstShoppingPoint(point: Int)
}

/** [FirstShoppingPointRepository] in the app's preferences. */
class FirstShoppingPointRepositoryImpl(private val preferences: SharedPreferences) : FirstShoppingPointRepository {

    override fun setFirstShoppingPoint(point: Int) {
        preferences.edit().putInt(KEY_FIRST_SHOPPING_POINT, point).apply()
    }

    companion object {
        const val KEY_FIRST_SHOPPING_POINT = "first_shopping_point"
    }
}
