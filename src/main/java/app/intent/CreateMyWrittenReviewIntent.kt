package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the user's own reviews on [tab]: "all" for the reviews written, "writable" for the
 * products waiting for a review.
 */
interface CreateMyWrittenReviewIntent {
    fun create(context: Context, tab: String = "all"): Intent
}
