/*
 * Opens a curator home through the injected share navigator. The curator_id from the link is
 * substituted into an injected URL template, and the id is also passed alongside the resulting URL
 * together with two fixed string keys.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ShareNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

/**
 * 큐레이터 홈 딥링크.
 */
class CuratorsHomePolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.CURATORS_HOME

    companion object

    @Inject lateinit var createCuratorIntent: ShareNavigator

    /**
     * Must hold a format pattern with one placeholder that accepts an Int, because formatUrl hands
     * the id to String.format.
     */
    @Inject lateinit var curatorsHomeUrl: String

    // region buildIntent / formatUrl
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // curator_id 값 전달로 큐레이터 홈 진입
        val curatorId = uri.intQueryParam("curator_id", 0)

        return createCuratorIntent.openShare(
            context,
            formatUrl(curatorsHomeUrl, curatorId),
            "curators_home",
            "curators_share_icon",
            curatorId,
        )
    }

    /**
     * With a template ending in "/curators/%d" and id 7, this yields ".../curators/7"; a
     * placeholder that cannot take an Int, such as %f, makes String.format throw
     * IllegalFormatConversionException.
     */
    fun formatUrl(url: String, id: Int): String {
        return String.format(url, id)
    }
    // endregion
}
