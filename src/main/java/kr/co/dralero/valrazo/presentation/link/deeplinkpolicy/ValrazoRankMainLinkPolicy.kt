/*
 * Reads two integer ids, ranking_id and preview_ranking_id, from a rank main link and passes both
 * to the scrap navigator's openScrap.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ScrapNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ValrazoRankMainLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var createRankingIntent: ScrapNavigator
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_RANK_MAIN
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        // Each id is read on its own with 0 as the second argument to the int extension, so a link
        // may carry either id, both, or neither.
        val rankingId = uri.getIntParam("ranking_id", 0)
        val previewRankingId = uri.getIntParam("preview_ranking_id", 0)
        return createRankingIntent.openScrap(context, rankingId, previewRankingId)
    }

    companion object
}
