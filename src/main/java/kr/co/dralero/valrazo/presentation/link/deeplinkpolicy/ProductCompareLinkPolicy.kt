/*
 * Hands a product compare link to the navigator whole. The full URI goes to openUri and its result
 * is returned, so this policy does no parsing of its own.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.DeepLinkNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ProductCompareLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var createProductCompareIntent: DeepLinkNavigator
    override val host: DeepLinkHost = DeepLinkHost.PRODUCT_COMPARE
    /**
     * The nullable return type lets a null result from openUri reach the caller unchanged, so
     * callers must handle a missing intent.
     */
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        return createProductCompareIntent.openUri(context, uri)
    }
}
