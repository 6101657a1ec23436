/*
 * Passes the whole deep link, as a string, together with the caller's token to
 * internalRequestIntent.openCategoryByName.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CategoryNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class SavePointLinkPolicy : DeepLinkPolicy {

    override val host: DeepLinkHost = DeepLinkHost.SAVE_POINT

    lateinit var internalRequestIntent: CategoryNavigator

    /**
     * This override takes a nullable token as a fourth parameter, beyond the three the other
     * policies accept, and forwards it unchanged, null included.
     */
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
        token: String?
    ): Intent? {
        return internalRequestIntent.openCategoryByName(
            context,
            uri.toString(),
            token,
        )
    }
}
