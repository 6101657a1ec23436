package app.intent

import android.content.Context
import android.content.Intent

/** Opens the user's point list. */
interface CreatePointListIntent {
    fun create(context: Context): Intent
}
