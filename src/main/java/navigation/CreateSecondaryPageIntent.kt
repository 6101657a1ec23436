package navigation

import android.content.Context
import android.content.Intent

/** Builds the intent that opens a secondary page. */
fun interface CreateSecondaryPageIntent {
    fun create(context: Context): Intent
}
