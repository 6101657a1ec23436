/*
 * Builds a share Intent for a curator's collection: the two integer ids from the link are
 * formatted into an injected URL template, and the result goes to ShareNavigator.openShare with
 * two fixed string labels and the collection id. Both injected fields must be set before
 * createIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ShareNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class CuratorsCollectionsDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createCuratorIntent: ShareNavigator
    @Inject lateinit var curatorsCollectionsUrl: String
    override val host: DeepLinkHost = DeepLinkHost.CURATORS_COLLECTIONS

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // curator_id, collection_id
        val curatorId = uri.getIntQueryParameter("curator_id", 0)
        val collectionId = uri.getIntQueryParameter("collection_id", 0)

        return createCuratorIntent.openShare(
            context,
            formatCollectionsUrl(curatorsCollectionsUrl, curatorId, collectionId),
            "collections",
            "collections_share_icon",
            collectionId
        )
    }

    /**
     * String.format uses the default locale and consumes curatorId then collectionId in order, so
     * for a template "%d/%d" with 3 and 7 the result is "3/7"; a template with more than two
     * specifiers throws.
     */
    fun formatCollectionsUrl(url: String, curatorId: Int, collectionId: Int): String =
        String.format(url, curatorId, collectionId)

    companion object
}
