/*
 * Resolves a product deep link to the ingredient screen. DeepLinkProductIdConverter extracts an id
 * from the id parameter, and a usable id goes with the optional tab to
 * IngredientNavigator.openIngredientByName. Both lateinit fields must be injected before
 * createIntent is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IngredientNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class ProductDetailDeepLinkPolicy : DeepLinkPolicy {

    override val host: DeepLinkHost
        get() = DeepLinkHost.PRODUCT_INFORMATION

    internal lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    internal lateinit var createProductDetailIntent: IngredientNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ): Intent? {
        val productId = deepLinkProductIdConverter.convert(uri, name = "id")
        // A null, empty or whitespace-only converted id returns a null Intent, and the navigator
        // is not called.
        return if (productId.isNullOrBlank()) {
            null
        } else {
            // tab may be null. It is passed as the label unchanged.
            val tab = uri.getQueryParameter("tab")
            createProductDetailIntent.openIngredientByName(
                context = context,
                name = productId,
                label = tab,
            )
        }
    }
}
