/*
 * Routes a product-request deep link. A link with no query string, or one whose converted "id" is
 * null or empty, opens the request-history screen. Any other link opens the product detail for the
 * converted value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ExhibitionNavigator
import app.intent.IngredientNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ProductRequestPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.PRODUCT_REQUEST
    lateinit var createProductRequestHistoryIntent: ExhibitionNavigator
    lateinit var createProductDetailIntent: IngredientNavigator
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // uri.query is null when the URI has no "?" part, so this check covers both a missing and
        // an empty query.
        return if (uri.query.isNullOrEmpty()) {
            createProductRequestHistoryIntent.openExhibition(context)
        } else {
            // The converter, not this class, decides how the "id" parameter becomes a product
            // value.
            val ingredientTitle = deepLinkProductIdConverter.getProductId(uri, "id")

            // A query without a usable id, such as "?foo=1", falls back to the same history screen
            // as a bare link.
            if (ingredientTitle.isNullOrEmpty()) {
                createProductRequestHistoryIntent.openExhibition(context)
            } else {
                createProductDetailIntent.openIngredientByName(context, ingredientTitle)
            }
        }

    }
}
