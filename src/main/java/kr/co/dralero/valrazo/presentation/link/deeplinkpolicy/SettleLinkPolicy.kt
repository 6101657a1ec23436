/*
 * Passes the cartIndexList query value to the search navigator, rebuilt as a single
 * "cartIndexList=value" string.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SearchNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class SettleLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var settleIntent: SearchNavigator
    override val host: DeepLinkHost = DeepLinkHost.SETTLE
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        return settleIntent.run {
            // getQueryParameter returns the decoded value. A missing parameter is interpolated as
            // the text "null", which gives "cartIndexList=null".
            val query = uri.getQueryParameter("cartIndexList")
            openSearch(context, "cartIndexList=$query")
        }
    }
}
