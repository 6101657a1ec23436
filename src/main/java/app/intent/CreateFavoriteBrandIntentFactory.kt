package app.intent

import android.content.Context
import android.content.Intent

/** Opens the brands the user follows. */
interface CreateFavoriteBrandIntentFactory {
    fun create(context: Context): Intent
}
