package navigation

import android.content.Intent
import javax.inject.Inject

/** Builds the system share sheet for a link of the app (a board, an event, a product). */
open class CommunityNavigator @Inject constructor() {

    /** A chooser for ACTION_SEND of [message] followed by [link] as plain text. */
    open fun createShareIntent(link: String, message: String): Intent {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, if (message.isBlank()) link else "$message\n$link")
        return Intent.createChooser(send, null)
    }
}
