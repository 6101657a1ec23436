package navigation

import android.content.Context
import android.content.Intent

/** Opens the web page of an event that is shown as a page (event types 3 and 22). */
fun interface CreateEventWebIntent {
    fun create(context: Context, eventId: Int): Intent
}
