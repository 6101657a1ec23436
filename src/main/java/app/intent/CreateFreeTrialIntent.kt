package app.intent

import android.content.Context
import android.content.Intent

/** Opens the free-trial list on [categoryId]; -1 opens it on no particular category. */
interface CreateFreeTrialIntent {
    fun create(context: Context, categoryId: Int = -1): Intent
}
