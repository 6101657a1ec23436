/*
 * Builds a search result intent for recommendation hub links. It normalizes the inventory code,
 * picks a feature flag source for two known codes, and reads optional id and type parameters.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SearchResultNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags

class RecommendationHubLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var recommendationHerbIntent: SearchResultNavigator
    override val host: DeepLinkHost = DeepLinkHost.RECOMMENDATION_HUB

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        // Underscores become hyphens before matching, so cart_suggestion and cart-suggestion both
        // select FeatureFlags.suggestionSource. A missing parameter becomes an empty string, which
        // matches no branch and leaves source null.
        val inventoryCode = uri.getQueryParameter("inventory_code")
            ?.replace("_", "-")
            .orEmpty()

        val source = when (inventoryCode) {
            "cart-deliverybundle" -> FeatureFlags.deliveryBundleSource
            "cart-suggestion" -> FeatureFlags.suggestionSource
            else -> null
        }

        // A non-numeric id such as "abc" gives null instead of throwing. A missing type falls back
        // to "product".
        val id = uri.getQueryParameter("id")?.toIntOrNull()
        val type = uri.getQueryParameter("type") ?: "product"

        return recommendationHerbIntent.openSearchResult(context, inventoryCode, source, id, type)
    }

    companion object
}
