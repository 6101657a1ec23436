package app.intent

import android.content.Context
import android.content.Intent

/** Opens the ValraZoPlus (editor content) home. */
interface CreateValraZoPlusIntent {
    fun createIntent(context: Context): Intent
}
