package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the event-apply form of the event [eventIndex]. [maxCount], when given, is passed on to
 * the form (ApplyEventActivity keeps it as its creativeId extra).
 */
interface CreateApplyEventIntent {
    fun create(context: Context, eventIndex: Int, maxCount: Int? = null): Intent
}
