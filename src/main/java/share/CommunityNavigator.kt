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

    /**
     * Builds the AppsFlyer OneLink of the event [eventId] (its deep link value opens the event
     * detail), with the campaign and the preview's title, description and image.
     */
    fun generateLink(
        context: android.content.Context,
        eventId: Int,
        campaign: String,
        title: String,
        desc: String,
        imageUrl: String,
        responseListener: com.appsflyer.share.LinkGenerator.ResponseListener,
    ) {
        com.appsflyer.share.ShareInviteHelper.generateInviteUrl(context)
            .setCampaign(campaign)
            .addParameter("deep_link_value", "valrazo-event-content?id=$eventId")
            .addParameter("af_og_title", title)
            .addParameter("af_og_description", desc)
            .addParameter("af_og_image", imageUrl)
            .generateLink(context, responseListener)
    }
}
