/*
 * Opens a vote item detail by reading the id query value and passing it to createVoteDetailIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IntIntentFactory
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class VoteItemDetailLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VOTE_ITEM_DETAIL
    lateinit var createVoteDetailIntent: IntIntentFactory

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // 0 is the default given to getIntQueryParameter, so a link without id still calls the
        // factory, with 0.
        val id = uri.getIntQueryParameter("id", 0)
        return createVoteDetailIntent.createIntent(context, id)
    }
}
