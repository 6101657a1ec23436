/*
 * Serves PRODUCTS links by taking the URI's last path segment as a string and passing it to
 * IngredientNavigator.openIngredientByTitle. Query parameters and the channel are ignored.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IngredientNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ProductDetailDeepLinkPolicy2 : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.PRODUCTS

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // lastPathSegment is null for a URI with no path, and then the method returns null without
        // calling the navigator. For a path ending in /products/1234, the value passed is 1234.
        return uri.lastPathSegment?.let {
            createProductDetailIntent.openIngredientByName(context, it)
        }
    }
}
