package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the ValraZoPlus content [valrazoPlusId]; with [commentId] the content opens at that
 * comment.
 */
interface CreateValrazoPlusContentIntent {
    fun createIntent(context: Context, valrazoPlusId: Int, commentId: Int? = null): Intent
}
