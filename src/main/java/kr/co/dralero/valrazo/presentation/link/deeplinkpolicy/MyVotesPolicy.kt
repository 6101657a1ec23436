/*
 * Answers the my votes link with whatever intent createVoteMyQuestionIntent builds from the
 * context alone; the uri and channel are ignored, and the factory must be assigned first because
 * reading an unassigned lateinit property throws.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ContextIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class MyVotesPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.MY_VOTES

    lateinit var createVoteMyQuestionIntent: ContextIntentFactory

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        return createVoteMyQuestionIntent.createIntent(context)
    }
}
