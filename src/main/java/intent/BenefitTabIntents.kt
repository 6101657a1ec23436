package intent

import android.content.Context
import android.content.Intent

/** Opens an event's detail (EventContentActivity) on event [eventId], from the list of category [categoryId]. */
interface EventContentIntent {
    fun create(context: Context, eventId: Int, categoryId: Int): Intent
}

/** Opens today's benefits (TodayBenefitsActivity) on the most recent ones. */
interface TodayBenefitsIntent {
    fun openRecent(context: Context): Intent
}

/** Opens the shopping main screen. */
interface ShoppingMainActivityIntent {
    fun create(context: Context): Intent
}
