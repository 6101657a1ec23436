/*
 * Turns a goods-view deep link into a product-detail intent. It reads the product number, tab and
 * afcd values from the query string and passes all three to openIngredientByTitle.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IngredientNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class GoodsViewPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.GOODS_VIEW
    lateinit var createProductDetailIntent: IngredientNavigator
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // Passes 0 as the fallback for a missing "no" parameter, and that value goes on to the
        // navigator unchanged.
        val productId = uri.getIntQueryParameter("no", 0)
        // Android's getQueryParameter returns null when the key is absent, so tab and afcd may be
        // null here.
        val tab = uri.getQueryParameter("tab")
        val afcd = uri.getQueryParameter("afcd")
        return createProductDetailIntent.openIngredientByTitle(context, productId, afcd, tab)
    }
}
