/*
 * Chooses which ranking screen a rank link opens by reading six query values and picking one
 * ranking target by a fixed priority. A link with no query at all gets the overall default target.
 * Otherwise ranking_id wins over age, skin, trouble and brand, in that order. A chosen target
 * supplies the ranking id and type for the intent; with none, the screen opens with id 1.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ComposeRankingDetailIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParam
import kr.co.dralero.valrazo.data.user.TroubleNameMapper
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import ranking.RankingTarget

/**
 * 랭킹 딥링크.
 */
class ValrazoRankPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_RANK

    @Inject lateinit var createComposeRankingDetailIntent: ComposeRankingDetailIntentFactory

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // Each default is the "not given" marker tested in the when below: -1 for age, trouble and
        // ranking_id, 0 for brand, and an empty string for skin. preview_ranking_id defaults to 1.
        val rankAgeId = uri.intQueryParam("age", -1)
        val rankSkinId = uri.getQueryParameter("skin").orEmpty()
        val rankTroubleId = uri.intQueryParam("trouble", -1)
        val rankBrandId = uri.intQueryParam("brand", 0)
        val deepLinksRankingId = uri.intQueryParam("ranking_id", -1)
        val rankPreviewId = uri.intQueryParam("preview_ranking_id", 1)

        val getTarget: RankingTarget? =
            if (uri.query.isNullOrEmpty()) {
                // 데이터가 없으면 진입하는 모든 랭킹의 default id값을 할당한다.
                RankingTarget.Overall.Default
            } else {
                when {
                    // For example, ?ranking_id=5&age=20 takes this branch with preview 1, and age
                    // is never examined.
                    deepLinksRankingId != -1 -> RankingTarget.ByRankingId(
                        deepLinksRankingId,
                        rankPreviewId,
                    )

                    rankAgeId != -1 -> RankingTarget.ByAge.of(rankAgeId)

                    rankSkinId.isNotEmpty() -> RankingTarget.BySkinOrTrouble.of(rankSkinId)

                    // Trouble ids are turned into a name through TroubleNameMapper, so skin and
                    // trouble links share the same target type.
                    rankTroubleId != -1 ->
                        RankingTarget.BySkinOrTrouble.of(
                            TroubleNameMapper.toName(rankTroubleId),
                        )

                    rankBrandId != 0 -> RankingTarget.ByBrand

                    else -> null
                }
            }

        if (getTarget != null) {
            return createComposeRankingDetailIntent.createIntent(
                context,
                getTarget.rankingId(),
                getTarget.rankingType(),
            )
        }
        return createComposeRankingDetailIntent.createIntent(context, 1)
    }
    // endregion
}
