/*
 * Opens the votes detail screen with a post filter and an optional preselected category taken from
 * the link. tab selects the filter and category_id selects the initial category; neither is
 * required.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.FilterIntentFactory
import app.intent.PostFilter
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

/**
 * 투표 상세 딥링크.
 */
class VotesDetailPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VOTES_DETAIL

    @Inject lateinit var createVotesDetailIntent: FilterIntentFactory

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // 1. tab
        // 0: 전체글
        // 1: 투표
        // 2: 자유글
        // 2. category_id(기본은 전체 카테고리 값으로 설정, 카테고리 값으로 전송되는 키 값을 통해 해당하는 필터링 적용)
        val tab = uri.intQueryParam("tab", 0)
        // Any tab other than 1 or 2, including the default 0 or a value like 5, falls back to ALL.
        val postFilter =
            when (tab) {
                1 -> PostFilter.VOTE
                2 -> PostFilter.FREE_POST
                else -> PostFilter.ALL
            }

        val category = uri.intQueryParam("category_id", -1)
        // -1 marks an absent category_id and becomes null, so no category is preselected;
        // ?tab=1&category_id=3 opens the vote filter with category 3.
        val categoryId = if (category == -1) null else category
        return createVotesDetailIntent.createIntent(context, postFilter = postFilter, initialSelectedType = categoryId)
    }
    // endregion
}
