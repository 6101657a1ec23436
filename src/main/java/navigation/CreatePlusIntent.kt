package navigation

import android.content.Context
import android.content.Intent

/** Builds the intent that opens the ValraZo Plus (editor magazine) home. */
fun interface CreatePlusIntent {
    fun create(context: Context): Intent
}
