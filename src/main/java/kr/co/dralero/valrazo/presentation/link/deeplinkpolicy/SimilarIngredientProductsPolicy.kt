package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CouponNavigator
import app.intent.LiveNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class SimilarIngredientProductsPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.SIMILAR_INGREDIENT_PRODUCTS

    lateinit var similarIngredientProductsIntent: LiveNavigator

    lateinit var createSimilarIngredientEntranceIntent: CouponNavigator

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        val id = uri.getQueryParameter("id")?.toIntOrNull()
        // Without a numeric id query parameter the entrance screen opens; with one, the id is
        // passed as an Int to the other screen.
        return if (id == null) {
            createSimilarIngredientEntranceIntent.openCoupons(context)
        } else {
            similarIngredientProductsIntent.openLive(context, id)
        }
    }
}
