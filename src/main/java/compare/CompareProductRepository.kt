package compare

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The compare basket: the products the user put in to compare side by side, kept on the device
 * under [KEY_COMPARE_PRODUCTS]. A cold start begins with an empty basket.
 */
class CompareProductRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /** Empties the compare basket. */
    fun initialize() {
        sharedPreferences.edit().remove(KEY_COMPARE_PRODUCTS).apply()
    }

    companion object {
        const val KEY_COMPARE_PRODUCTS = "compare_products"
    }
}
