package share

import android.content.Intent
import javax.inject.Inject

/** Builds the system share sheet for a text the user shares from a screen or a web page. */
class CommunityNavigator @Inject constructor() {
    fun createShareIntent(title: String?, message: String?): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            title?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, message).joinToString("\n"))
        }
        return Intent.createChooser(send, title)
    }
}
