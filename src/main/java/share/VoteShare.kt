package share

import javax.inject.Inject

/** The one-link of a vote's detail, which the vote detail screen holds for sharing. */
class VoteDetailOneLink @Inject constructor()

/** The system share sheet's message, which the vote detail and the event detail hold for sharing. */
class ShareOSMessage @Inject constructor() {
    /** The share sheet for [link] with [message] before it. */
    fun createIntent(link: String, message: String): android.content.Intent =
        CommunityNavigator().createShareIntent(message, link)
}
