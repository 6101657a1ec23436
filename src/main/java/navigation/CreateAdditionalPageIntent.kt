package navigation

import android.content.Context
import android.content.Intent

/** Builds the intent that opens an extra page (the first-commit name; nothing opens it yet). */
fun interface CreateAdditionalPageIntent {
    fun create(context: Context): Intent
}
