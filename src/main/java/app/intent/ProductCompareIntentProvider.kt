package app.intent

import android.content.Context
import android.content.Intent

/** Opens the ingredient comparison of the products [productIds]. */
interface ProductCompareIntentProvider {
    fun createIntent(context: Context, productIds: List<Int>): Intent
}
