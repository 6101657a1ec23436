/*
 * Turns an INGREDIENT_INFO deep link into an intent. It reads the id and name query parameters and
 * hands them to the injected BrandNavigator's openBrand, ignoring the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.BrandNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class IngredientInfoDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.INGREDIENT_INFO

    @Inject
    lateinit var createIngredientInfoIntent: BrandNavigator

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // 0 is the fallback given to intQueryParameter for id, so building the intent never
        // depends on id being present.
        val id = uri.intQueryParameter("id", 0)
        // getQueryParameter returns null when name is absent, so a link like ?id=12 passes an
        // empty name instead of null.
        val name = uri.getQueryParameter("name") ?: ""

        return createIngredientInfoIntent.openBrand(context, id, name)
    }
}
